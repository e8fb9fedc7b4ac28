package com.obnoria.newproject.mvp.activity.sellCar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.fragment.main.HomeFragment;
import com.obnoria.newproject.mvp.activity.MainActivity;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import stubserver.StubServer;

/** What the sell-car tests share: the stand-in's collected cars and sell orders, the way in from the app's start, and a user's taps. */
public final class SellCarFlow {

    public static final String VIN = "LSVAB4180E2100001";

    private SellCarFlow() {
    }

    /** A collected car (a finished collect order, bought for 100000) that may be sold. */
    public static void seedCollected(StubServer server, String vin) {
        Map<String, Object> info = new HashMap<>();
        info.put("collectStatus", 80);
        info.put("collectPrice", 100000);
        info.put("carVin", vin);
        Map<String, Object> car = new HashMap<>();
        car.put("carVin", vin);
        car.put("brandName", "大众");
        car.put("seriesName", "朗逸");
        car.put("category", "1");
        car.put("expireDate", "2030-06-30");
        Map<String, Object> material = new HashMap<>();
        material.put("registrationNo", "310012345678");
        material.put("keyNumber", 2);
        Map<String, Object> order = new HashMap<>();
        order.put("orderInfo", info);
        order.put("carInfo", car);
        order.put("materialInfo", material);
        server.put("order/collect", order);
    }

    /** A used-car sell order in the status with the pay method (1 全款, 2 分期), of the last collected car if any. */
    public static void seedSellOrder(StubServer server, int status, int payMethod, String vin) {
        Map<String, Object> info = new HashMap<>();
        info.put("sellStatus", status);
        info.put("sellType", 1);
        info.put("payMethod", payMethod);
        info.put("carVin", vin);
        info.put("collectId", server.records("order/collect").isEmpty() ? null : collected(server).get("id"));
        Map<String, Object> order = new HashMap<>();
        order.put("orderInfo", info);
        order.put("carInfo", server.records("order/collect").isEmpty() ? null : collected(server).get("carInfo"));
        server.put("order/sell", order);
    }

    private static Map<String, Object> collected(StubServer server) {
        return server.records("order/collect").get(server.records("order/collect").size() - 1);
    }

    /** The first sell order's orderInfo as the stand-in keeps it. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> stored(StubServer server) {
        return (Map<String, Object>) server.records("order/sell").get(0).get("orderInfo");
    }

    /** From the app's start: Main -> home -> 卖车. */
    public static SellCarListActivity openList(StubServer server) {
        MainActivity main = TestSupport.startMain(server);
        // The host runs the services that the main screen starts: dictionaries and regions
        for (Intent service; (service = shadowOf(main).getNextStartedService()) != null; ) {
            Robolectric.buildService(serviceClass(service), service).create().startCommand(0, 1);
        }
        assertTrue(TestSupport.waitFor(() -> !DictDaoManager.getInstance().queryByKey("SellStatusEnum").isEmpty()
                && !MMKVManager.decodeString("addressData").isEmpty()));
        HomeFragment home = (HomeFragment) main.mFragments.get(0);
        assertTrue(TestSupport.waitFor(() -> home.myMenuViewFragment1.rv_menu.getChildCount() > 1));
        home.myMenuViewFragment1.rv_menu.getChildAt(1).performClick();
        return (SellCarListActivity) TestSupport.launchNext();
    }

    /** From the app's start, a used-car sell order of a collected car opened from the list. */
    public static SellCarOrderDetailActivity openOrder(StubServer server, int status, int payMethod) {
        seedCollected(server, VIN);
        seedSellOrder(server, status, payMethod, VIN);
        return openFirstOrder(server);
    }

    /** From the app's start, the first sell order opened from the list. */
    public static SellCarOrderDetailActivity openFirstOrder(StubServer server) {
        SellCarListActivity list = openList(server);
        assertTrue(TestSupport.waitFor(() -> list.listRecyclerView.getChildCount() == 1));
        list.listRecyclerView.getChildAt(0).performClick();
        SellCarOrderDetailActivity detail = (SellCarOrderDetailActivity) TestSupport.launchNext();
        // The order form loads the order on its own
        assertTrue(TestSupport.waitFor(() -> detail.sellCarPoEntity != null && (detail.sellCarOrderFragment == null
                || detail.sellCarOrderFragment.getView() == null || detail.sellCarOrderFragment.sellCarPoEntity != null)));
        return detail;
    }

    private static Class<? extends Service> serviceClass(Intent service) {
        try {
            return Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static long lastTap;

    /** A tap a second after the last one (AppUtil.noDoubleClick keeps real time; ButterKnife's debounce and animations the looper's). */
    public static void tap(View view) {
        TestSupport.waitFor(() -> System.currentTimeMillis() - lastTap > 1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        lastTap = System.currentTimeMillis();
        view.performClick();
    }

    /** Waits for a showing dialog with the view that the finder finds in it, and returns the view (loading dialogs may show above). */
    public static View inDialog(Function<Dialog, View> finder) {
        View[] found = new View[1];
        assertTrue(TestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && finder.apply(dialog) != null) {
                    found[0] = finder.apply(dialog);
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    public static View inDialog(int id) {
        return inDialog(dialog -> dialog.findViewById(id));
    }

    public static View inDialog(String text) {
        return inDialog(dialog -> find(dialog.getWindow().getDecorView(), text));
    }

    /** Asserts that the message dialog shows the message, and closes it with 确定. */
    public static void shows(String message) {
        assertTrue(TestSupport.dialogShows(message));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_sure).performClick();
    }

    /** Picks the entry at the position of the list dialog showing. */
    public static void pickItem(int position) {
        ((ListView) inDialog(R.id.dialog_choose_listview)).performItemClick(null, position, position);
    }

    /** Turns the wheel of the picker showing to the entry, as a user's swipe does. */
    public static void choose(int index) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, inDialog(R.id.numberPicker), "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
    }

    /** Confirms the bottom picker showing (its chosen entry, or today). */
    public static void pick() {
        inDialog(dialog -> dialog.findViewById(R.id.rightTextView) != null ? dialog.findViewById(R.id.rightTextView)
                : find(dialog.getWindow().getDecorView(), "确定")).performClick();
    }

    /** The view under root that shows the text. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the last slot (add) of the first picture group that the list (OrderDetailImgAdapter) shows. */
    public static void tapAddPicture(RecyclerView groups) {
        assertTrue(TestSupport.waitFor(() -> groups.getChildCount() > 0
                && ((RecyclerView) groups.getChildAt(0).findViewById(R.id.items_imgs_gv)).getChildCount() > 0));
        RecyclerView pictures = groups.getChildAt(0).findViewById(R.id.items_imgs_gv);
        tap(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.item_img));
    }

    /** Picks the photo in the album that the app opened, as Album's AlbumActivity hands it back. */
    public static void album(String path) {
        AlbumFile file = new AlbumFile();
        file.setPath(path);
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
    }

    /** A small JPEG that the test writes, as a camera or the album gives it. */
    public static String photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }

    /** Hands the result that the finished activity set back to the activity that started it. */
    public static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
