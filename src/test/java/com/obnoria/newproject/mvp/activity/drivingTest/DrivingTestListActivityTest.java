/*
 * Tests the test drive list reached from the home menu, and applying for a new drive. It uses a
 * tall h2000dp screen so every row is laid out as a child of the recycler views and can be
 * counted. setUp seeds two StubServer answers, then starts the main screen, waits for the
 * dictionaries and the cached user, and opens the 试驾 entry. The first answer is an order whose car
 * the apply form can choose, the second a single rejected drive record. The static helpers find
 * views by the exact text they show and click through dialogs the way a user would.
 */
package com.obnoria.newproject.mvp.activity.drivingTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.fragment.main.HomeFragment;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.service.DictService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/** Test drives from the home menu 试驾: the records with their status and reason, and a new application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DrivingTestListActivityTest {

    private StubServer server;
    private DrivingTestListActivity list;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Answer for order/collect: one order with its car. That car's VIN is what the apply form
        // must show after it is chosen in the search screen.
        server.put("order/collect", map("orderInfo", map("collectStatus", 70), "carInfo", map("carVin", "LSVNV2182M2018862",
                "brandName", "大众", "seriesName", "朗逸", "modelName", "2021款 1.5L 自动舒适版")));
        // The one existing drive record, with status 3 and a reason. The list shows it as 已驳回
        // through the drive status dictionary that startMain waits for.
        server.put("dealer/carTestDrive", map("carVin", "LFV2A21K8L4096327", "brandName", "丰田", "seriesName", "卡罗拉",
                "modelName", "2021款 1.2T S-CVT 精英版", "beginTime", "2024-03-02 10:00:00", "status", 3, "reason", "车辆已售出"));
        list = (DrivingTestListActivity) openMenu(startMain(server), "试驾");
        // the list loads 500 ms after it starts
        assertTrue(TestSupport.waitFor(() -> list.rvData.getChildCount() == 1));
    }

    @After
    public void tearDown() {
        stop(server);
    }

    @Test
    public void recordsShowStatusAndReasonAndFilterByStatus() {
        assertNotNull(withText(list.rvData, "已驳回"));
        assertNotNull(withText(list.rvData, "车辆已售出"));
        list.spType.performClick();
        // No seeded record matches 试驾中, so the list empties, and the spinner text changes to the
        // chosen status.
        clickInDialog("试驾中");
        assertTrue(TestSupport.waitFor(() -> list.rvData.getChildCount() == 0));
        assertEquals("试驾中", list.spType.getText().toString());
    }

    @Test
    public void applyNeedsTimeAndCarThenShowsInList() {
        list.findViewById(R.id.add_btn).performClick();
        // launchNext builds the activity that the previous click started.
        DrivingTestActivity apply = (DrivingTestActivity) TestSupport.launchNext();
        // Saving the empty form stops at the first missing field. The start time is checked before
        // the car.
        apply.findViewById(R.id.data_save).performClick();
        assertTrue(TestSupport.dialogShows("开始时间不能为空！"));
        apply.drivingStartTime.performClick();
        // Confirming the time picker with its default value is enough to fill the start time.
        clickInDialog("确定");
        apply.findViewById(R.id.data_save).performClick();
        assertTrue(TestSupport.dialogShows("试驾车辆不能为空！"));

        apply.drivingCarVin.performClick();
        // The search screen lists the car from order/collect. Tapping it sets a result, which is
        // handed back to the form by hand so the VIN is filled in.
        SearchDrivingTestCarActivity search = (SearchDrivingTestCarActivity) TestSupport.launchNext();
        assertTrue(TestSupport.waitFor(() -> search.listRecyclerView.getChildCount() == 1));
        search.listRecyclerView.getChildAt(0).performClick();
        shadowOf(apply).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("LSVNV2182M2018862", apply.orderCarVin.getText().toString());
        apply.findViewById(R.id.data_save).performClick();
        assertTrue(TestSupport.waitFor(apply::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Searching again reloads the list. The new application comes back second, after the
        // seeded record, with status 待审核 and the chosen VIN.
        list.findViewById(R.id.search_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> list.rvData.getChildCount() == 2));
        assertNotNull(withText(list.rvData.getChildAt(1), "待审核"));
        assertNotNull(withText(list.rvData.getChildAt(1), "LSVNV2182M2018862"));
    }

    /** The main screen from the app's start, once its service has loaded the dictionaries and the home tab has kept the user. */
    public static MainActivity startMain(StubServer server) {
        // Robolectric does not run services on its own, so the dictionary service that the main
        // screen started is built from the recorded intent and run here.
        MainActivity main = TestSupport.startMain(server);
        Robolectric.buildService(DictService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 0);
        // Waits for both loads: the drive status dictionary in the database and the user cached
        // under UserEntity.
        assertTrue(TestSupport.waitFor(() -> !DictDaoManager.getInstance().queryByKey(KeyEnum.DriveStatusEnum.getKey()).isEmpty()
                && MMKVManager.decodeParcelable("UserEntity", UserEntity.class) != null));
        return main;
    }

    /** Runs what the test's last click posted (butterknife lets the next click through there), then stops the server. */
    public static void stop(StubServer server) {
        TestSupport.waitFor(() -> true);
        server.stop();
    }

    /** Opens the home menu entry with the label. */
    public static Activity openMenu(MainActivity main, String label) {
        // The first fragment is the home tab, and its menu entries are rows of this recycler view.
        RecyclerView menu = ((HomeFragment) main.mFragments.get(0)).myMenuViewFragment1.rv_menu;
        // The menu fills asynchronously. The result of this wait is not asserted here.
        TestSupport.waitFor(() -> withText(menu, label) != null);
        // Clicks every row whose subtree shows the label. With a unique label that is exactly one
        // click.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (withText(menu.getChildAt(i), label) != null) {
                menu.getChildAt(i).performClick();
            }
        }
        return TestSupport.launchNext();
    }

    /** Clicks the view with the text in the dialog shown last (a list row through its item view or list). */
    public static void clickInDialog(String text) {
        // The dialog may show up later, so the test polls for both the dialog and a view with the
        // text in its decor view.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null));
        View view = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Climbs the parents until one has a click listener. If an AdapterView is met first, the
        // row is clicked through performItemClick with its position and id 0, as ListView rows
        // need. If neither is found, the topmost view reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> rows = (AdapterView<?>) view.getParent();
                rows.performItemClick(view, rows.getPositionForView(view), 0);
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The view at or under the view that shows the text, or null. */
    public static View withText(View view, String text) {
        // Depth-first, the parent before its children, returning the first match. Only the exact
        // full text matches, so 试驾 does not match 试驾中.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments alternate key and value, and keys must be Strings. An odd count throws
        // ArrayIndexOutOfBoundsException at the last key. LinkedHashMap keeps the given order:
        // map("a", 1, "b", 2) iterates a, then b.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
