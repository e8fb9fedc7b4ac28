/*
 * Robolectric tests that drive the mine tab's privacy, cache-clearing and customer-service screens
 * from a started main screen. In setUp, TestSupport gives each test a new StubServer and a
 * MainActivity started against it. Each test opens its screen through
 * AccountActivityTest.openFromMine, clicks views directly and picks up every screen it starts with
 * TestSupport.launchNext. The server is stopped after each test.
 */
package com.obnoria.newproject.mvp.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.TextActivity;
import com.obnoria.newproject.mvp.activity.WebActivity;
import com.obnoria.newproject.mvp.activity.login.LoginActivity;
import com.obnoria.newproject.mvp.activity.login.SplashActivity;
import com.obnoria.newproject.net.UrlContent;
import com.obnoria.newproject.util.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

/** The mine tab's privacy texts, cache clearing and customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Created in setUp and stopped in tearDown, so each test talks to its own server; main is the
     * main screen TestSupport.startMain brings up against it.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        main = TestSupport.startMain(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void privacyOpensPolicyAndTexts() throws Exception {
        // Each of the three privacy entries starts one screen, and launchNext after each click
        // picks up that screen, so every click must stay paired with its launchNext in this order.
        PrivacyActivity privacy = (PrivacyActivity) AccountActivityTest.openFromMine(main, R.id.mine_privacy);
        privacy.findViewById(R.id.setting_privacy).performClick();
        WebActivity web = (WebActivity) TestSupport.launchNext();
        // The policy screen is checked by the URL its web view last loaded, which must equal
        // UrlContent.privacyUrl exactly.
        assertEquals(UrlContent.privacyUrl, shadowOf(web.webView).getLastLoadedUrl());
        privacy.findViewById(R.id.setting_userInfo).performClick();
        TextActivity userInfo = (TextActivity) TestSupport.launchNext();
        // The two text screens are told apart by how their text begins, not by the whole text.
        assertTrue(userInfo.textTv.getText().toString().startsWith("个人信息收集清单"));
        privacy.findViewById(R.id.setting_other).performClick();
        TextActivity other = (TextActivity) TestSupport.launchNext();
        assertTrue(other.textTv.getText().toString().startsWith("第三方 SDK 目录"));
    }

    @Test
    public void clearedCacheLogsOut() throws Exception {
        // the device has shared storage, and the app may manage it
        ShadowEnvironment.addExternalDir("sdcard");
        CacheActivity cache = (CacheActivity) AccountActivityTest.openFromMine(main, R.id.mine_cache);
        // A 2048-byte file is written into FileUtils.temp so the test can check that clearing
        // deletes it.
        File photo = new File(FileUtils.temp, "photo.jpg");
        Files.write(photo.toPath(), new byte[2048]);
        cache.findViewById(R.id.btn_cache).performClick();
        // Clearing asks first: the dialog is found by its message, and its message_sure button
        // confirms.
        TestSupport.dialogWith("清除后应用会自动退出账号，\n您需重新登录").findViewById(R.id.message_sure).performClick();
        // Clearing ends in a logout that finishes both the cache screen and the main screen;
        // waitFor polls until both report finishing.
        assertTrue(TestSupport.waitFor(() -> cache.isFinishing() && main.isFinishing()));
        assertFalse(photo.exists());
        // After the clear, the stored token reads back as an empty string.
        assertEquals("", MMKVManager.decodeString("token"));
        // the next start asks for a login
        Robolectric.buildActivity(SplashActivity.class).setup();
        // setup() runs the splash screen's whole start, and with the token gone the next screen it
        // launches must be a LoginActivity.
        assertTrue(TestSupport.launchNext() instanceof LoginActivity);
    }

    @Test
    public void serviceDialsTheHotline() {
        ServiceActivity service = (ServiceActivity) AccountActivityTest.openFromMine(main, R.id.mine_tel);
        // The button starts a dial intent rather than placing the call, and the test reads that
        // intent back from the application's queue of started activities.
        service.btnServiceCall.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The intent's data must be the tel: scheme followed directly by
        // ServiceActivity.SERVICE_TEL.
        assertEquals("tel:" + ServiceActivity.SERVICE_TEL, dial.getDataString());
    }
}
