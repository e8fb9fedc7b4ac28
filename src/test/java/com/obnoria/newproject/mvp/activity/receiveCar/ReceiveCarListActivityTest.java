/*
 * Robolectric tests of the collect-order list, plus the static helpers that DetectionTest and
 * FinanceLoanEarnestTest import. openList takes a StubServer from MainActivity to
 * ReceiveCarListActivity, running the services the main screen starts and waiting for dictionaries
 * and the home menu. row lays a RecyclerView out so that an item view exists. tap, pick,
 * confirmPicker, dialogWith and albumReturns answer the clicks, wheels, dialogs and album the app
 * shows, and order builds the nested record the server keeps. Many helpers poll with
 * TestSupport.waitFor or idle the main looper, since the app's calls and UI updates finish
 * asynchronously.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.SystemLoadingDialog;
import com.obnoria.newproject.fragment.main.HomeFragment;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.service.AddressService;
import com.obnoria.newproject.service.DictService;
import com.obnoria.newproject.util.AppUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * The collect-order list: paging, refresh, search, status filter, revoking, and starting a new order. Also the
 * steps the receive-car tests share: from the app's start to the list, and answering pickers and the album.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCarListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.stop();
        forgetLastTap();
    }

    /** Forgets the last tap (AppUtil keeps it across tests and taps). */
    static void forgetLastTap() throws ReflectiveOperationException {
        // lastClickTime is static, so it is set with a null receiver; 0 makes any next tap look
        // long after the last. A renamed field throws NoSuchFieldException.
        Field last = AppUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** A tap a while after the last one, so that AppUtil.noDoubleClick and ButterKnife's debouncing let it through. */
    static void tap(View view) throws ReflectiveOperationException {
        forgetLastTap();
        // Idles first, so clicks and work posted earlier run before this click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Runs the main looper until no call is pending (each shows its loading dialog until it returns). */
    static void settle() {
        assertTrue(TestSupport.waitFor(() -> {
            // Returns true when no loading dialog is showing, including when no dialog has been
            // shown at all.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof SystemLoadingDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        }));
    }

    /** The shown dialog that holds the view. */
    static Dialog dialogWith(int id) {
        // A one-element array holds the result because the lambda can only capture effectively
        // final locals.
        Dialog[] found = new Dialog[1];
        TestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // When several showing dialogs hold the view, the last one found wins.
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        // waitFor's result is not checked; if no dialog holds the view, found[0] stays null and
        // null is returned.
        return found[0];
    }

    /** From the app's start: Main -> home -> 收车; waits for the first page. */
    static ReceiveCarListActivity openList(StubServer server) {
        MainActivity main = TestSupport.startMain(server);
        // The host runs the services that the main screen starts (dictionaries, regions)
        for (Intent service; (service = shadowOf(main).getNextStartedService()) != null; ) {
            // Only two service types are expected; any name not ending in DictService is started
            // as AddressService.
            Class<? extends Service> type = service.getComponent().getClassName().endsWith("DictService")
                    ? DictService.class : AddressService.class;
            // Runs create, then onStartCommand with flags 0 and startId 1.
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
        // Waits until DictService has stored the collect-status dictionary.
        assertTrue(TestSupport.waitFor(() -> !DictDaoManager.getInstance().queryByKey(KeyEnum.CollectStatusEnum.getKey()).isEmpty()));
        HomeFragment home = (HomeFragment) main.mFragments.get(0);
        // The first home menu row can be clicked only after the menu adapter exists and holds
        // items.
        assertTrue(TestSupport.waitFor(() -> home.myMenuViewFragment1.homeTopAdapter != null
                && home.myMenuViewFragment1.homeTopAdapter.getItemCount() > 0));
        row(home.myMenuViewFragment1.rv_menu, 0).performClick();
        ReceiveCarListActivity list = (ReceiveCarListActivity) TestSupport.launchNext();
        // The title gains its "(n)" count once the first page arrives; the result of this wait is
        // not checked.
        TestSupport.waitFor(() -> title(list).startsWith("收车列表("));
        return list;
    }

    /** The screen's title. */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.main_index_title)).getText().toString();
    }

    /** The item view at the position, after laying the list out. */
    static View row(RecyclerView view, int position) {
        // An exact 1080 × 20000 size leaves room to lay out every item these tests reach. A
        // position that is not laid out yields a null holder, and itemView then throws
        // NullPointerException.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns the shown wheel (WheelPickerViewDialog) to the entry labelled so and confirms it. */
    static void pick(String label) throws ReflectiveOperationException {
        NumberPicker wheel = dialogWith(R.id.numberPicker).findViewById(R.id.numberPicker);
        // A label the wheel does not show gives index -1.
        pick(Arrays.asList(wheel.getDisplayedValues()).indexOf(label));
    }

    /** Turns the shown wheel (WheelPickerViewDialog) to the entry and confirms it. */
    static void pick(int index) throws ReflectiveOperationException {
        Dialog dialog = dialogWith(R.id.numberPicker);
        // setValueInternal is private; passing true notifies the value-change listener the way a
        // user scroll does.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(dialog.findViewById(R.id.numberPicker), index, true);
        // rightTextView confirms the wheel's value; idling then runs what the confirmation posts.
        dialog.findViewById(R.id.rightTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the shown date or region picker (PickerView) at what it shows first. */
    static void confirmPicker() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            // The 确定 view is searched before checking isShowing, so hidden dialogs are skipped
            // only after the search.
            dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
            if (dialog.isShowing() && !found.isEmpty()) {
                found.get(0).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no showing dialog has a 确定 view.
        throw new AssertionError("no picker shown");
    }

    /** A small photo (PNG) in the app's cache folder, as a camera or the album leaves it. */
    static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes an 8 × 8 RGB image as PNG, enough for the upload path.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** The album (AlbumActivity, started by AlbumUtils) returns the file chosen. */
    static void albumReturns(String path) {
        // sResult is set once the album has been started with its callback.
        assertTrue(TestSupport.waitFor(() -> AlbumActivity.sResult != null));
        AlbumFile file = new AlbumFile();
        file.setPath(path);
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
        // Cleared so that the next albumReturns waits for a new album.
        AlbumActivity.sResult = null;
    }

    /** The next activity of the type that the activity started, those started before it passed over. */
    static Intent started(Activity activity, Class<?> type) {
        Intent intent;
        do {
            // Each call consumes one started intent, so activities of other types are skipped for
            // good; returns null when none of the type remains.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** A collect order as the back office keeps it: its parts nested, its id in orderInfo. */
    static Map<String, Object> order(int status, String vin, String seller) {
        Map<String, Object> info = new LinkedHashMap<>();
        // The status is the only orderInfo field set here; tests add the rest.
        info.put("collectStatus", status);
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carVin", vin);
        Map<String, Object> sellerInfo = new LinkedHashMap<>();
        sellerInfo.put("customerName", seller);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderInfo", info);
        order.put("carInfo", car);
        order.put("sellerInfo", sellerInfo);
        return order;
    }

    @Test
    public void listsSearchesFiltersAndPages() throws ReflectiveOperationException {
        for (int i = 0; i < 11; i++) {
            // Eleven orders at status 10, with VINs from ...2000010 (i = 0) to ...2000020 (i =
            // 10); together with the next order at status 20, the server holds 12.
            server.put("order/collect", order(10, "LSVNV2182M20000" + (10 + i), "卖家" + i));
        }
        server.put("order/collect", order(20, "LFV3A23C0K3000001", "张三"));
        ReceiveCarListActivity list = openList(server);
        // The first page holds 10 of the 12 orders.
        assertEquals(10, list.adapter.getItemCount());
        list.smartRefreshView.autoLoadMore();
        // Loading more brings in the remaining 2.
        assertTrue(TestSupport.waitFor(() -> list.adapter.getItemCount() == 12));
        server.put("order/collect", order(20, "LFV3A23C0K3000002", "王五"));
        // The load-more footer slides back before a pull can start
        assertTrue(TestSupport.waitFor(() -> {
            // Each poll advances 100 ms of looper time, so the footer's animation can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.smartRefreshView.getState() == RefreshState.None;
        }));
        list.smartRefreshView.autoRefresh();
        // Refreshing reloads only the first page, while the title counts all 13 orders.
        assertTrue(TestSupport.waitFor(() -> title(list).equals("收车列表(13)") && list.adapter.getItemCount() == 10));
        list.searchEdit.setText("张三");
        list.findViewById(R.id.search_btn).performClick();
        // Searching by the seller's name matches one order.
        assertTrue(TestSupport.waitFor(() -> list.adapter.getItemCount() == 1));
        View found = row(list.listRecyclerView, 0);
        assertEquals("车架号码：LFV3A23C0K3000001", ((TextView) found.findViewById(R.id.tv_carVin)).getText().toString());
        assertEquals("张三", ((TextView) found.findViewById(R.id.tv_name)).getText().toString());
        // Clears the search so the status filter covers every order.
        list.searchEdit.setText("");
        tap(list.spType);
        row(dialogWith(R.id.dialog_choose_rv).findViewById(R.id.dialog_choose_rv), 1).performClick();
        assertEquals("待提交", list.spType.getText().toString());
        // The filter 待提交 matches the eleven orders at status 10: the title counts 11 and the first
        // page holds 10.
        assertTrue(TestSupport.waitFor(() -> list.adapter.getItemCount() == 10 && title(list).equals("收车列表(11)")));
    }

    @Test
    public void revokesSubmittedOrder() {
        server.put("order/collect", order(20, "LFV3A23C0K3000001", "张三"));
        ReceiveCarListActivity list = openList(server);
        // The row's back button revokes the order once message_sure confirms it.
        row(list.listRecyclerView, 0).findViewById(R.id.btn_back).performClick();
        dialogWith(R.id.message_sure).findViewById(R.id.message_sure).performClick();
        assertTrue(TestSupport.waitFor(() -> "已撤回".equals(list.adapter.getItem(0).getCollectStatus())));
    }

    @Test
    public void newOrderShowsNoticeThenOpensTheCollectModelsDetail() {
        ReceiveCarListActivity list = openList(server);
        list.findViewById(R.id.add_btn).performClick();
        // With no pop-up stored, the add button goes straight to a detail screen.
        assertTrue(TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent plain = shadowOf(list).getNextStartedActivity();
        assertEquals(ReceiveCarOrderDetailActivity.class.getName(), plain.getComponent().getClassName());
        // With no dealer config stored, the new order gets collect type 1.
        assertEquals(1, plain.getIntExtra("carCollectType", 0));

        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("code", 2);
        notice.put("title", "收车须知");
        notice.put("content", "请核实车辆信息");
        server.put("dealer/user/popUp", notice);
        // Map.of is immutable; the copy gives a mutable map like the other records.
        server.put("dealer/settleApply/getCarDealerConfig", new LinkedHashMap<>(Map.of("carCollectType", 3)));
        // Dismissed dialogs stay in the shown list but stop showing, so dialogWith cannot match an
        // earlier one.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        list.findViewById(R.id.add_btn).performClick();
        // Pop-up code 2 shows the notice, and the earnest detail starts only after agreeing to it.
        Dialog dialog = dialogWith(R.id.btn_agree);
        assertEquals("请核实车辆信息", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        assertEquals(ReceiveCarEarnestOrderDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
