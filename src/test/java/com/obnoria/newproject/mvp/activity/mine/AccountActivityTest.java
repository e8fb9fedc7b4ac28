/*
 * Tests the account and security screen, reached from the mine tab of the main screen: logging
 * out, closing the account and changing the password. Each flow is judged by what login does
 * afterwards. The session user is the one TestSupport.startMain logs in, which these tests rely on
 * being dealer01 with mobile 13800000001. setUp opens the screen through openFromMine, which waits
 * until that user is cached before switching tabs.
 */
package com.obnoria.newproject.mvp.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Account and security, opened from the mine tab: log out, close the account, change the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    private StubServer server;
    private AccountActivity account;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        account = (AccountActivity) openFromMine(TestSupport.startMain(server), R.id.mine_account);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logOutEndsTheSession() {
        account.findViewById(R.id.tv_loginOut).performClick();
        assertTrue(TestSupport.launchNext() instanceof LoginActivity);
        assertEquals("登出成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(account.isFinishing());
        assertEquals("", MMKVManager.decodeString("token"));
    }

    @Test
    public void closedAccountNoLongerLogsIn() {
        account.findViewById(R.id.account_signOut).performClick();
        // dialogWith finds the dialog by its message, and message_sure confirms it.
        TestSupport.dialogWith("是否确认注销账户？").findViewById(R.id.message_sure).performClick();
        LoginActivity login = (LoginActivity) TestSupport.launchNext();
        assertEquals("账户注销！", ShadowToast.getTextOfLatestToast());
        // After the account is closed, its old password no longer logs in.
        logIn(login, "abc12345");
        assertTrue(TestSupport.dialogShows("用户名或密码错误"));
    }

    @Test
    public void changedPasswordLogsIn() {
        account.findViewById(R.id.account_forgetPassword).performClick();
        ChangePasswordActivity change = (ChangePasswordActivity) TestSupport.launchNext();
        assertEquals("13800000001", change.changeMobile.getText().toString());
        change.changeSendCodeBtn.performClick();
        // Polls the server instead of a toast: the code exists as soon as the send request has
        // arrived.
        assertTrue(TestSupport.waitFor(() -> server.lastAuthCode("13800000001") != null));
        change.changeCode.setText(server.lastAuthCode("13800000001"));
        change.changePassword.setText("new12345");
        change.changePasswordSure.setText("new12345");
        // Lets the main looper run everything queued by the code request and the edits before
        // commit is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        change.findViewById(R.id.commit_btn).performClick();
        assertTrue(TestSupport.waitFor(change::isFinishing));
        // Builds a new login screen to try the new password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "new12345");
        assertTrue(TestSupport.launchNext() instanceof MainActivity);
    }

    /**
     * Like LoginActivityTest.logIn, but with the account fixed to dealer01, the session's user.
     */
    private static void logIn(LoginActivity login, String password) {
        login.etAccount.setText("dealer01");
        login.etPassword.setText(password);
        login.checkBoxRead.setChecked(true);
        login.loginSure.performClick();
    }

    // Opens the entry of the mine tab once the home tab has stored the user
    static Activity openFromMine(MainActivity main, int entry) {
        assertTrue(TestSupport.waitFor(() -> MMKVManager.decodeParcelable("UserEntity", UserEntity.class) != null));
        main.findViewById(R.id.rb_mine).performClick();
        // The mine tab's views appear only after the tab switch, so the test waits until the entry
        // exists.
        assertTrue(TestSupport.waitFor(() -> main.findViewById(entry) != null));
        main.findViewById(entry).performClick();
        return TestSupport.launchNext();
    }
}
