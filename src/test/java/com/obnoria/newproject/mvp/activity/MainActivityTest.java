/*
 * Starts the main activity against a stub server and checks what it does around startup. The tests
 * cover bottom-bar tab switching and comparing the server's version code to decide whether an
 * update dialog appears. They also cover downloading the APK and handing it to an install intent,
 * and running the dictionary and address services the activity starts. Two private helpers locate
 * the showing update dialog by its message view, and the visible fragment in the fragment1
 * container.
 */
package com.obnoria.newproject.mvp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.fragment.main.HomeFragment;
import com.obnoria.newproject.fragment.main.MineFragment;
import com.obnoria.newproject.fragment.main.SquareFragment;
import com.obnoria.newproject.service.AddressService;
import com.obnoria.newproject.service.DictService;
import com.obnoria.newproject.util.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The main screen: its tabs, the version check with the update download, and the dictionaries and regions loaded in the background. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Obtained in setUp and stopped in tearDown around every test.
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
    public void bottomBarSwitchesTabs() {
        MainActivity main = TestSupport.startMain(server);
        assertTrue(TestSupport.waitFor(() -> shown(main) instanceof HomeFragment));
        main.findViewById(R.id.rb_square).performClick();
        assertTrue(TestSupport.waitFor(() -> shown(main) instanceof SquareFragment));
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(TestSupport.waitFor(() -> shown(main) instanceof MineFragment));
        main.findViewById(R.id.rb_home).performClick();
        assertTrue(TestSupport.waitFor(() -> shown(main) instanceof HomeFragment));
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        // A 5000-byte body served as app.apk, which the saved file must match byte for byte.
        byte[] apk = new byte[5000];
        Map<String, Object> version = new HashMap<>();
        // The two version tests differ by one in versionCode: this higher value brings up the
        // update dialog, while the lower one in currentVersionShowsNoDialog does not.
        version.put("versionCode", 202603032);
        version.put("updateContent", "修复了若干问题");
        version.put("apkUrl", server.putFile("app.apk", apk));
        server.put("dealer/appVersion/getAppVersionInfo", version);
        TestSupport.startMain(server);
        // A one-element array lets the lambda keep the dialog it found, since captured locals must
        // be effectively final.
        Dialog[] shown = new Dialog[1];
        // the home tab's credit dialog may show after it
        assertTrue(TestSupport.waitFor(() -> (shown[0] = updateDialog()) != null));
        Dialog dialog = shown[0];
        assertEquals("修复了若干问题", ((TextView) dialog.findViewById(R.id.upload_app_mes)).getText().toString());
        // Confirming starts the download. The dialog's progress bar is read afterwards and must
        // have reached at least 99.
        dialog.findViewById(R.id.upload_app_sure).performClick();
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes each intent it returns. The wait therefore passes over
        // any other started activity until an ACTION_VIEW intent appears.
        assertTrue(TestSupport.waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction())));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(((ProgressBar) dialog.findViewById(R.id.upload_app_progress)).getProgress() >= 99);
        // The downloaded file is read from UpdateManager.saveFileName and compared with the served
        // bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(UpdateManager.saveFileName).toPath()));
    }

    @Test
    public void currentVersionShowsNoDialog() {
        Map<String, Object> version = new HashMap<>();
        version.put("versionCode", 202603031);
        server.put("dealer/appVersion/getAppVersionInfo", version);
        MainActivity main = TestSupport.startMain(server);
        // The home fragment is looked up by its class name, the tag it is added under.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // the version is asked for before the home tab's user info and news
        assertTrue(TestSupport.waitFor(() -> home.homeNewsEntityList.size() == 3));
        // The wait above ensures the version reply has been handled, so a null dialog here means
        // none was shown.
        assertNull(updateDialog());
    }

    @Test
    public void dictionariesAndRegionsLoadInBackground() {
        TestSupport.startMain(server);
        // the host runs each service the main screen starts
        Intent service;
        // Started services are only recorded, so the loop drains each recorded intent and runs it
        // by creating the service and calling startCommand. Any service that is not DictService is
        // built as AddressService.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = service.getComponent().getClassName().equals(DictService.class.getName())
                    ? DictService.class : AddressService.class;
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
        // The dictionary service fills DictDaoManager; entry 2 of CashierPayTypeEnum must be named
        // 银行转账.
        assertTrue(TestSupport.waitFor(() -> !DictDaoManager.getInstance().queryByKey(KeyEnum.CashierPayTypeEnum.getKey()).isEmpty()));
        assertEquals("银行转账", DictDaoManager.getInstance().queryNameByKey(KeyEnum.CashierPayTypeEnum.getKey(), 2));
        // The address service stores its regions in MMKV as strings under addressBankData and
        // addressData.
        assertTrue(TestSupport.waitFor(() -> MMKVManager.decodeString("addressBankData").contains("苏州市")));
        assertTrue(MMKVManager.decodeString("addressData").contains("浦东新区"));
    }

    /**
     * Returns the first showing dialog that contains the update message view, or null when none
     * does.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.upload_app_mes) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * Returns the first non-hidden fragment in the fragment1 container, or null before any is
     * attached.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment1 && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
