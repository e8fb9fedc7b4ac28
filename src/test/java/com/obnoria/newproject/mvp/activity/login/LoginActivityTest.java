/*
 * Tests the password login screen against a StubServer. The tests cover the client-side form
 * checks and their dialog messages, a real login for a user added on the server, and the privacy
 * dialog shown only once. They also cover the server address picker and the two ways of quitting.
 * Each test gets a fresh server and a login screen built through create, start and resume. The
 * register and SMS tests reuse logIn to submit the form.
 */
package com.obnoria.newproject.mvp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.widget.ListView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.net.UrlContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Password login, its form rules, the server choice and quitting from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Fills in the form, ticks the privacy box and taps 登录. */
    static void logIn(LoginActivity login, String account, String password) {
        // Ticking the privacy box every time keeps that check from hiding the account and password
        // rules.
        login.etAccount.setText(account);
        login.etPassword.setText(password);
        login.checkBoxRead.setChecked(true);
        login.loginSure.performClick();
    }

    @Test
    public void formRulesShowTheirMessages() {
        // 1dealer starts with a digit, so the account rule fails before the password is looked at.
        logIn(login, "1dealer", "abc12345");
        assertTrue(TestSupport.dialogShows("账户名称长度为 4-16 位,必须字母开头,只能用数字和字母组成！"));
        // abcdefgh uses only one kind of character, letters, so the password rule fails.
        logIn(login, "dealer01", "abcdefgh");
        assertTrue(TestSupport.dialogShows("密码长度为 8-16 位,数字、字母、符号至少包含两种"));
        login.etPassword.setText("abc12345");
        // With a valid account and password, unticking the box leaves the privacy check as the
        // only failure.
        login.checkBoxRead.setChecked(false);
        login.loginSure.performClick();
        assertTrue(TestSupport.dialogShows("请认真阅读和勾选隐私政策"));
    }

    @Test
    public void registeredAccountLogsInAndWrongPasswordShowsServerMessage() {
        // The device name is Build.BRAND plus Build.MODEL, matching the emulated device, so this
        // login is not sent to SMS verification as a new device.
        server.addUser("dealer01", "abc12345", "13800000001", Build.BRAND + Build.MODEL);
        // One character too many in the password. The server's rejection is shown and the screen
        // stays open.
        logIn(login, "dealer01", "abc123456");
        assertTrue(TestSupport.dialogShows("用户名或密码错误"));
        assertFalse(login.isFinishing());
        logIn(login, "dealer01", "abc12345");
        assertTrue(TestSupport.waitFor(login::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MMKVManager.decodeString("token").isEmpty());
    }

    @Test
    public void agreedPrivacyIsNotAskedAgain() {
        // Without the read key, a newly started screen asks for privacy consent.
        MMKVManager.removeKey("read");
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(R.id.btn_agree).performClick();
        assertFalse(asked.isShowing());
        // The second screen shows no dialog of its own, so the latest dialog is still the first
        // one.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverChoiceSwitchesBaseUrl() {
        // Clears any saved choice, so the base URL comes only from the pick below.
        MMKVManager.removeKey("baseUrl");
        login.settingNet.performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_listview) != null));
        ListView servers = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_listview);
        // Picks row 1 of the server list. The test checks the result in both UrlContent and the
        // label.
        servers.performItemClick(null, 1, 1);
        assertEquals("http://api.example/prod-api/", UrlContent.getBaseUrl());
        assertEquals(UrlContent.getBaseUrl(), login.settingNet.getText().toString());
    }

    @Test
    public void backTwiceFinishesEveryActivity() {
        // The register screen stays open on top so the test can see that quitting finishes it as
        // well.
        Activity register = openRegister();
        // The first back only shows a toast and keeps the screen. The second finishes every open
        // activity.
        login.onBackPressed();
        assertTrue(TestSupport.waitFor(() -> "再点击一次退出".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing() && register.isFinishing());
    }

    @Test
    public void closeButtonFinishesEveryActivity() {
        Activity register = openRegister();
        login.findViewById(R.id.btn_close).performClick();
        assertTrue(TestSupport.waitFor(() -> login.isFinishing() && register.isFinishing()));
    }

    private Activity openRegister() {
        login.findViewById(R.id.tv_register).performClick();
        return TestSupport.launchNext();
    }
}
