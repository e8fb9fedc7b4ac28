/*
 * Checks the home tab end to end against the stub server. Each test logs a user in from the splash
 * screen, finds the HomeFragment by its class-name tag, then drives its lists and dialogs on the
 * main looper. The item helper advances the looper clock before asking a RecyclerView for a view
 * holder, so a waitFor built on it sees the list once it is laid out. The shown helper scans the
 * dialogs Robolectric recorded for one whose content or title matches. setUp must call startServer
 * first so that the base URL and the statics it resets are fresh for each test.
 */
package com.obnoria.newproject.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.WebActivity;
import com.obnoria.newproject.mvp.activity.carSupervise.CarSuperviseListActivity;
import com.obnoria.newproject.mvp.activity.drivingTest.DrivingTestListActivity;
import com.obnoria.newproject.mvp.activity.login.LoginActivity;
import com.obnoria.newproject.mvp.activity.login.SplashActivity;
import com.obnoria.newproject.mvp.activity.mine.AbortActivity;
import com.obnoria.newproject.mvp.activity.newCar.SellNewCarListActivity;
import com.obnoria.newproject.mvp.activity.newCarBatch.SellNewCarBatchListActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.ReceiveCarListActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The home tab: the user's notices, the news list, the two menus, and the about page for a user of no dealer. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * A new stub server for every test, stopped again in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstLoginShowsCreditQuotaAndNotice() {
        Map<String, Object> pop = new HashMap<>();
        pop.put("code", 1);
        pop.put("title", "公告");
        pop.put("content", "春节期间暂停放款");
        // Stored before startMain so that the reply is already in place when the home tab asks for
        // it after login.
        server.put("dealer/user/popUp", pop);
        HomeFragment home = home(TestSupport.startMain(server));
        // totalQuota 1000000 shown in 万元
        assertTrue(TestSupport.waitFor(() -> shown("100") != null && shown("春节期间暂停放款") != null));
        // The dialog was found by its content text, so this reads its separate title view.
        assertEquals("公告", ((TextView) shown("春节期间暂停放款").findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void newsItemOpensItsPage() {
        HomeFragment home = home(TestSupport.startMain(server));
        // waitFor retries item, and each try moves the looper clock 20 ms, so the news list has
        // time to arrive and be laid out; position 1 is the second news item.
        assertTrue(TestSupport.waitFor(() -> item(home.rvHomeList, 1) != null));
        assertEquals("平台春季收车补贴活动开启", ((TextView) item(home.rvHomeList, 1).findViewById(R.id.tv_news_title)).getText().toString());
        item(home.rvHomeList, 1).performClick();
        WebActivity web = (WebActivity) TestSupport.launchNext();
        // The page is served by the stub server, so the expected URL is built from its base URL.
        assertEquals(server.baseUrl() + "file/news1002.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void menuEntriesOpenTheirModules() {
        HomeFragment home = home(TestSupport.startMain(server));
        // Waiting for position 3 makes sure all four entries of the first menu are bound before
        // any of them is tapped.
        assertTrue(TestSupport.waitFor(() -> item(home.myMenuViewFragment1.rv_menu, 3) != null));
        Class<?>[] first = {ReceiveCarListActivity.class, SellCarListActivity.class, DrivingTestListActivity.class, CarSuperviseListActivity.class};
        // nextScreen takes the oldest started intent off the queue, so each round checks the one
        // its own tap started, in the same order as the array.
        for (int i = 0; i < first.length; i++) {
            item(home.myMenuViewFragment1.rv_menu, i).performClick();
            assertEquals(first[i].getName(), nextScreen());
        }
        // ivTab switches to the second menu, which is waited for at position 2 before its entries
        // are tapped.
        home.ivTab.performClick();
        assertTrue(TestSupport.waitFor(() -> item(home.myMenuViewFragment2.rv_menu, 2) != null));
        item(home.myMenuViewFragment2.rv_menu, 1).performClick();
        assertEquals(SellNewCarListActivity.class.getName(), nextScreen());
        item(home.myMenuViewFragment2.rv_menu, 2).performClick();
        assertEquals(SellNewCarBatchListActivity.class.getName(), nextScreen());
        // 采购 is not in the app: a notice
        item(home.myMenuViewFragment2.rv_menu, 0).performClick();
        assertTrue(TestSupport.waitFor(() -> shown("该功能APP暂未上线...") != null));
    }

    @Test
    public void withoutDealerTopIconOpensAbout() {
        // Logs in by hand instead of using startMain, because this user is added with a null fifth
        // argument and not as the dealer that startMain seeds.
        server.addUser("visitor01", "abc12345", "13800000009", Build.BRAND + Build.MODEL, null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = (LoginActivity) TestSupport.launchNext();
        login.etAccount.setText("visitor01");
        login.etPassword.setText("abc12345");
        login.checkBoxRead.setChecked(true);
        login.loginSure.performClick();
        HomeFragment home = home((MainActivity) TestSupport.launchNext());
        // Polled with waitFor rather than asserted at once; ivHomeTop is checked only after the
        // menu has settled.
        assertTrue(TestSupport.waitFor(() -> home.myMenuViewFragment1.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, home.ivHomeTop.getVisibility());
        home.ivHomeTop.performClick();
        AbortActivity about = (AbortActivity) TestSupport.launchNext();
        assertEquals("当前版本：V 1.0.29", about.tvAppCode.getText().toString());
    }

    /**
     * Finds the fragment by its class name used as a tag; the tests then read its fields, so this
     * relies on MainActivity having added it under that tag by the time it is launched.
     */
    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    // The item's view once the list is laid out (a frame passes on the host's clock)
    private static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null means the position is not bound yet, which waitFor callers treat as "keep trying";
        // a direct caller that gets null would throw on performClick.
        return holder == null ? null : holder.itemView;
    }

    private static String nextScreen() {
        // Pops the oldest started activity intent; if none was started, this throws a
        // NullPointerException instead of failing an assertion.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    // The showing dialog whose title or text is the text
    private static Dialog shown(String text) {
        // The record can hold dialogs that have since been dismissed, so isShowing filters them
        // out.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.tv_title);
            TextView content = d.findViewById(R.id.tv_content);
            // A dialog without tv_content never matches, even when its title would; since && binds
            // tighter than ||, the title branch also needs title to be non-null.
            if (d.isShowing() && content != null && (text.equals(content.getText().toString())
                    || title != null && text.equals(title.getText().toString()))) {
                return d;
            }
        }
        return null;
    }
}
