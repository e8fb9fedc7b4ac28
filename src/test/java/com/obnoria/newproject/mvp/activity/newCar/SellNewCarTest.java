/*
 * Robolectric tests for single new-car sales reached from the home screen's second menu. They
 * cover the selling and sold order lists with search and filter, picking a new car to create an
 * order, filling and submitting the order form, and the contract, proof and settlement steps.
 * setUp clears the default EventBus, seeds two orders into the server's order/sell records, opens
 * the list through openHomeMenu and waits until the selling tab holds one order. The public static
 * helpers are also used by SellNewCarBatchTest, so changing their behaviour affects both files.
 * Tests read back what the screens saved through info.
 */
package com.obnoria.newproject.mvp.activity.newCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.fragment.main.HomeFragment;
import com.obnoria.newproject.fragment.newCar.NewCarInfoFragment;
import com.obnoria.newproject.fragment.newCar.SelledNewCarOrderListFragment;
import com.obnoria.newproject.fragment.newCar.SellNewCarOrderFragment;
import com.obnoria.newproject.fragment.newCar.SellingNewCarOrderListFragment;
import com.obnoria.newproject.fragment.newCar.SettleSellNewCarFragment;
import com.obnoria.newproject.fragment.sellCar.UploadContractFragment;
import com.obnoria.newproject.fragment.sellCar.UploadProofFragment;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarInfoActivity;
import com.obnoria.newproject.service.DictService;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** 单售 from the home's second menu: the order lists, picking a new car, the order form and its later steps. */
@RunWith(RobolectricTestRunner.class)
public class SellNewCarTest {

    /**
     * list is the order list screen; selling is its first tab, taken from mFragmentList index 0,
     * which open searches and taps.
     */
    private StubServer server;
    private SellNewCarListActivity list;
    private SellingNewCarOrderListFragment selling;

    @Before
    public void setUp() throws Exception {
        freshEventBus();
        server = TestSupport.startServer();
        // The first seed has sellStatus 0 and appears in the selling tab. The second, with
        // sellStatus 30 and settleStatus "3", appears in the sold tab, so the selling tab starts
        // with exactly one order.
        server.put("order/sell", order(0, "张三"));
        server.put("order/sell", order(30, "李四", "settleStatus", "3"));
        // true and 1 select the second home menu and its entry at position 1.
        list = (SellNewCarListActivity) openHomeMenu(server, true, 1);
        selling = (SellingNewCarOrderListFragment) list.mFragmentList.get(0);
        assertTrue(TestSupport.waitFor(() -> selling.entityList.size() == 1));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Earlier tests' activities stay subscribed to the default EventBus (no host destroys them); each test starts a new one. */
    public static void freshEventBus() throws Exception {
        // Setting the static defaultInstance to null makes the next EventBus.getDefault() build a
        // new bus, which drops every subscriber registered by earlier tests.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** From the app's start: main, the home's first or second menu (iv_tab), its entry at the position. */
    public static Activity openHomeMenu(StubServer server, boolean second, int position) {
        // The main screen asks for DictService to start, but the host does not run it. So the next
        // line builds the service from that queued intent and runs one start command.
        MainActivity main = TestSupport.startMain(server);
        // The host runs the dictionary service the main screen starts
        Robolectric.buildService(DictService.class, shadowOf(main.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Polls until the dictionary table holds SellStatusEnum entries before any menu is
        // touched.
        assertTrue(TestSupport.waitFor(() -> !DictDaoManager.getInstance().queryByKey(KeyEnum.SellStatusEnum.getKey()).isEmpty()));
        // mFragments index 0 is the home tab; its second menu counts as loaded once
        // homeMenuIntentList2 holds three entries.
        HomeFragment home = (HomeFragment) main.mFragments.get(0);
        assertTrue(TestSupport.waitFor(() -> home.homeMenuIntentList2.size() == 3));
        if (second) {
            // Without this click the home stays on its first menu, and position indexes that
            // menu's entries instead.
            home.ivTab.performClick();
        }
        RecyclerView menu = (second ? home.myMenuViewFragment2 : home.myMenuViewFragment1).rv_menu;
        // row returns null until the entry is laid out, and it scrolls as a side effect, so the
        // poll keeps calling it until the view exists.
        assertTrue(TestSupport.waitFor(() -> row(menu, position) != null));
        row(menu, position).performClick();
        return TestSupport.launchNext();
    }

    /** The list's row at the position, scrolled to when it is off the screen (null until laid out). */
    public static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Scrolls only when the adapter has that position; a position at or past getItemCount()
        // just keeps returning null. The scroll does not hand back the view at once, so a later
        // call after layout finds the holder.
        if (holder == null && rv.getAdapter() != null && position < rv.getAdapter().getItemCount()) {
            rv.scrollToPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    /** The view under root showing the text, or null. */
    public static View withText(View root, String text) {
        // The search is depth-first, parent before children and earlier children first, and the
        // first TextView whose whole text equals the string wins, so a partial match never counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The loop condition also covers leaves: a root that is not a ViewGroup runs zero rounds
        // and falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A user's later tap: after a second (AppUtil.noDoubleClick) and after ButterKnife takes taps again. */
    public static void tap(View button) throws InterruptedException {
        // Without the one-second sleep the click could land inside the app's double-click window
        // and be ignored.
        Thread.sleep(1000);
        TestSupport.waitFor(() -> true);
        button.performClick();
    }

    /** The view showing the text in the dialog that shows it and opened last, or null. */
    private static View inDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Goes from the newest dialog to the oldest and skips any that is no longer showing, so a
        // dismissed dialog with the same text is never matched.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? withText(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view showing the text in a dialog that shows. */
    public static void clickInDialog(String text) {
        assertTrue(TestSupport.waitFor(() -> inDialog(text) != null));
        // inDialog is called again after the poll because the lambda's result is not kept.
        View view = inDialog(text);
        // The text may sit in a child of the clickable item, so the loop climbs parents until one
        // has a click listener. Some ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the image group's add tile; an album pick of a small photo answers, and its upload shows. */
    public static void uploadPhoto(RecyclerView imgRv, boolean askedKind) throws Exception {
        assertTrue(TestSupport.waitFor(() -> row(imgRv, 0) != null));
        // Row 0 of imgRv holds an image group whose own list, items_imgs_gv, starts with the add
        // tile at position 0.
        RecyclerView images = row(imgRv, 0).findViewById(R.id.items_imgs_gv);
        assertTrue(TestSupport.waitFor(() -> row(images, 0) != null));
        row(images, 0).findViewById(R.id.item_img).performClick();
        // When askedKind is true, a chooser dialog comes first and its item at position 1 is
        // picked. With false, no dialog is touched.
        if (askedKind) {
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_listview)).performItemClick(null, 1, 1);
        }
        // Writes four bytes to a new temp .png file so that the picked path exists on disk.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        AlbumFile file = new AlbumFile();
        file.setPath(photo.getPath());
        // Calls the album's result callback directly with a one-file list, as if the user had
        // picked the photo in the album screen.
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
        // The group's list holding two items is the sign that the picked photo now shows beside
        // the add tile.
        assertTrue(TestSupport.waitFor(() -> images.getAdapter().getItemCount() == 2));
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values, e.g. map("a", 1, "b", 2)
     * gives {a=1, b=2}. Keys must be Strings and the count must be even, since an odd count reads
     * one past the end.
     */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The stored order's orderInfo: the one with the VIN, or the only one. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> info(StubServer server, String vin) {
        // Checks the records in server order and returns the first match. With vin null that is
        // the first record's orderInfo; no match gives null.
        for (Map<String, Object> order : server.records("order/sell")) {
            Map<String, Object> info = (Map<String, Object>) order.get("orderInfo");
            if (vin == null || vin.equals(info.get("carVin"))) {
                return info;
            }
        }
        return null;
    }

    private static Map<String, Object> order(int sellStatus, String buyer, Object... info) {
        // Every seed gets collectId 8001, and its VIN is "VIN" plus the buyer, which open and info
        // use to find the order again.
        Map<String, Object> orderInfo = map("sellStatus", sellStatus, "collectId", 8001, "carVin", "VIN" + buyer);
        // Extra pairs are added last, so they add fields or replace the defaults above, e.g.
        // settleStatus "3" for the sold seed.
        orderInfo.putAll(map(info));
        return map("orderInfo", orderInfo, "buyerInfo", map("customerType", 1, "customerName", buyer, "signMode", 1),
                "carInfo", map("brandName", "比亚迪", "carVin", "VIN" + buyer), "sellKind", "new");
    }

    /** Searches the selling list for the buyer and opens the order found. */
    private SellNewCarOrderDetailActivity open(String buyer) {
        selling.searchEdit.setText(buyer);
        selling.searchBtn.performClick();
        // The wait needs three things: one result, its row laid out, and the expected VIN. That
        // way a row left from an earlier search is never clicked.
        assertTrue(TestSupport.waitFor(() -> selling.entityList.size() == 1 && row(selling.listRecyclerView, 0) != null
                && ("VIN" + buyer).equals(selling.entityList.get(0).getCarVin())));
        row(selling.listRecyclerView, 0).performClick();
        return (SellNewCarOrderDetailActivity) TestSupport.launchNext();
    }

    @Test
    public void listsSearchesFiltersAndOpensAnOrder() throws Exception {
        // The second seed is not in the selling tab, so searching its buyer finds nothing.
        selling.searchEdit.setText("李四");
        selling.searchBtn.performClick();
        assertTrue(TestSupport.waitFor(() -> selling.entityList.isEmpty()));
        selling.searchEdit.setText("");
        // tap waits out the one-second guard after the search click before opening the status
        // picker.
        tap(selling.spType);
        clickInDialog("待签约");
        assertTrue(TestSupport.waitFor(() -> selling.entityList.isEmpty() && "待签约".equals(selling.spType.getText().toString())));
        tap(selling.spType);
        // Switches the filter to 待提交, the status the first seed's detail screen later shows.
        clickInDialog("待提交");
        list.tabLayout.getTabAt(1).select();
        SelledNewCarOrderListFragment soldList = (SelledNewCarOrderListFragment) list.mFragmentList.get(1);
        assertTrue(TestSupport.waitFor(() -> soldList.entityList.size() == 1 && row(soldList.listRecyclerView, 0) != null));
        // The sold tab's single row, the seed with settleStatus "3", must show 已结算.
        assertEquals("已结算", ((TextView) row(soldList.listRecyclerView, 0).findViewById(R.id.item_order_status_tv)).getText().toString());
        list.tabLayout.getTabAt(0).select();
        SellNewCarOrderDetailActivity detail = open("张三");
        // The first seed's collectId 8001 reaches the detail screen as the String "8001".
        assertEquals("8001", detail.collectId);
        assertTrue(TestSupport.waitFor(() -> "待提交".equals(detail.tvOrderStatus.getText().toString())));
    }

    @Test
    public void picksANewCarAndCreatesItsOrder() {
        selling.addBtn.performClick();
        SearchNewCarActivity search = (SearchNewCarActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> search.entityList.size() == 3 && row(search.listRecyclerView, 1) != null));
        // The add button stays disabled until a car is picked; each idle() runs the main looper so
        // a click's effects land before the next step.
        assertTrue(!search.addBtn.isEnabled());
        row(search.listRecyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap keeps the car chosen, and its row stays highlighted
        row(search.listRecyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the second tap the chosen row's ll_background must still be the f1f3fa color.
        assertEquals(search.getColor(R.color.f1f3fa), ((ColorDrawable) row(search.listRecyclerView, 1).findViewById(R.id.ll_background).getBackground()).getColor());
        search.addBtn.performClick();
        SellNewCarOrderDetailActivity detail = (SellNewCarOrderDetailActivity) TestSupport.launchNext();
        // The new order's collectId and VIN come from the server's data, and info confirms the
        // server stored an order with that VIN.
        assertEquals("8002", detail.collectId);
        assertNotNull(info(server, "LFMAP86C0M0456789"));
        assertTrue(TestSupport.waitFor(() -> detail.sellNewCarOrderFragment.tvCarVin != null
                && "车架号：LFMAP86C0M0456789".equals(detail.sellNewCarOrderFragment.tvCarVin.getText().toString())));
    }

    @Test
    public void fillsSavesAndSubmitsTheOrderWithItsLuxuryTax() throws Exception {
        SellNewCarOrderDetailActivity detail = open("张三");
        SellNewCarOrderFragment form = detail.sellNewCarOrderFragment;
        // Editing waits until the order is loaded and the form is in read-write mode.
        assertTrue(TestSupport.waitFor(() -> form.sellCarPoEntity != null && form.isReadWrite));
        // No receiving account is saved yet: the cashier does not open
        tap(form.orderPayAccountDetail);
        assertEquals("请选择收款账户类型并保存", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no screen may have been started by that tap.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // The luxury tax: 10% of the price less VAT from 90W on
        for (String price : new String[] {"1000000", "899999"}) {
            // Each price is typed with its field focused, then focus moves to the deposit field,
            // as a user leaving the price would. The tax row must show 88495.58 for 1000000, and
            // hide for 899999, one below the 90W line.
            form.orderSellPrice.getRightEdit().requestFocus();
            form.orderSellPrice.getRightEdit().setText(price);
            form.orderSellDeposit.getRightEdit().requestFocus();
            assertTrue(TestSupport.waitFor(() -> price.equals("1000000") ? form.llOrderLuxuryConsumeTax.isShown()
                    && "88495.58".equals(form.orderLuxuryConsumeTax.getText().toString()) : !form.llOrderLuxuryConsumeTax.isShown()));
        }
        // A price typed and saved at once goes out with its own tax
        form.orderSellPrice.getRightEdit().requestFocus();
        // Unlike the loop, focus stays on the price when saving, yet the saved record must still
        // hold the tax as the Double 88495.58.
        form.orderSellPrice.getRightEdit().setText("1000000");
        tap(form.getView().findViewById(R.id.data_save));
        assertTrue(TestSupport.waitFor(() -> Double.valueOf(88495.58).equals(info(server, "VIN张三").get("luxuryConsumeTax"))));
        tap(form.getView().findViewById(R.id.data_commit));
        // A first commit without a sale date is refused with a dialog, and its 确定 closes it.
        // orderSellTime then opens a picker whose 确定 keeps the date.
        assertTrue(TestSupport.dialogShows("请选择销售日期"));
        clickInDialog("确定");
        form.orderSellTime.performClick();
        clickInDialog("确定");
        // The second commit moves the order to 待签约 and the step indicator to index 1.
        tap(form.getView().findViewById(R.id.data_commit));
        assertTrue(TestSupport.waitFor(() -> "待签约".equals(detail.tvOrderStatus.getText().toString())
                && detail.indicator.currentIndex == 1));
        // sellPrice is read as any Number, so a stored integer or double both compare as 1000000.
        assertEquals(1000000L, ((Number) info(server, "VIN张三").get("sellPrice")).longValue());
    }

    @Test
    public void contractProofAndSettlementTabs() throws Exception {
        // A third seed with sellStatus 3 opens at the contract step, indicator index 1.
        server.put("order/sell", order(3, "王五"));
        SellNewCarOrderDetailActivity detail = open("王五");
        UploadContractFragment contract = detail.uploadContractFragment;
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 1 && contract.dataBtn != null && contract.dataBtn.isShown()));
        // The single sale's contract upload asks for a kind first, hence true.
        uploadPhoto(contract.imgRv, true);
        contract.dataBtn.performClick();
        UploadProofFragment proof = detail.uploadProofFragment;
        assertTrue(TestSupport.waitFor(() -> detail.indicator.currentIndex == 2 && proof.dataCommit != null && proof.dataCommit.isShown()));
        // The contract is stored as a URL on the server, checked by its baseUrl prefix.
        assertTrue(String.valueOf(info(server, "VIN王五").get("paperContract")).startsWith(server.baseUrl()));
        uploadPhoto(proof.imgRv, false);
        proof.dataCommit.performClick();
        assertTrue(TestSupport.waitFor(() -> "待结算".equals(detail.tvOrderStatus.getText().toString())));
        // The back office settles the order
        server.put("order/sell", map("orderInfo", map("id", info(server, "VIN王五").get("id")), "isShowSettleInfo", true, "settleInfo",
                map("settlePrice", 265800, "sellReceivedInfo", Collections.singletonList(map("receivedAmt", 265800, "receivedDate", "2024-03-20")))));
        // The put above carries the stored order's id, so reopening the order shows its
        // settlement. The price field renders 265800 as "265800.0", and the fee list's first row
        // as "265800.0 元".
        SettleSellNewCarFragment settle = open("王五").settleSellNewCarFragment;
        assertTrue(TestSupport.waitFor(() -> settle.settleSellCarPrice != null
                && "265800.0".equals(settle.settleSellCarPrice.getRightEdit().getText().toString())));
        settle.getView().findViewById(R.id.iv_settle_fee).performClick();
        assertTrue(TestSupport.waitFor(() -> row(settle.rvSettleFee, 0) != null));
        assertEquals("265800.0 元", ((TextView) row(settle.rvSettleFee, 0).findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void showsTheNewCarOfTheOrder() {
        SellNewCarOrderFragment form = open("张三").sellNewCarOrderFragment;
        assertTrue(TestSupport.waitFor(() -> form.sellCarPoEntity != null));
        // tv_carInfo opens SellCarInfoActivity, whose first fragment counts as ready once carColor
        // is bound.
        form.getView().findViewById(R.id.tv_carInfo).performClick();
        SellCarInfoActivity car = (SellCarInfoActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> car.mFragmentList != null && ((NewCarInfoFragment) car.mFragmentList.get(0)).carColor != null));
        NewCarInfoFragment info = (NewCarInfoFragment) car.mFragmentList.get(0);
        assertEquals("LGXC74C40N0345678", info.carCarVin.getRightEdit().getText().toString());
        assertEquals("白色", info.carColor.getRightEdit().getText().toString());
    }
}
