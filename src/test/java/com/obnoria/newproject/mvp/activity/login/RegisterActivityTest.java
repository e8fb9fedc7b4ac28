/*
 * Tests the register screen in its two modes, registration and password reset, both started for a
 * result from login. open clicks the link, keeps the request intent and builds the screen from it,
 * then checks the title that names the mode. enterCode asks the server to send an SMS code and
 * types in the code the server recorded for that number. backToLogin returns the screen's result
 * to login, and login then shows that the change took effect.
 */
package com.obnoria.newproject.mvp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Registering a dealer user and resetting a forgotten password, both opened from login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StubServer server;
    private LoginActivity login;
    /**
     * The intent that login started the register screen with. backToLogin delivers the result
     * against it.
     */
    private Intent request;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registeredDealerLogsIn() {
        RegisterActivity register = open(R.id.tv_register, "用户注册");
        enterCode(register, "13800000002");
        register.registerUsername.setText("dealer02");
        register.registerPassword.setText("abc12345");
        // The confirmation differs in its last digit, so the mismatch message shows before any
        // request is sent.
        register.registerPasswordSure.setText("abc12346");
        register.registerBtn.performClick();
        assertTrue(TestSupport.dialogShows("两次密码输入不一致！"));
        register.registerPasswordSure.setText("abc12345");
        register.registerBtn.performClick();
        backToLogin(register);
        // Login fills its account field from the returned result.
        assertEquals("dealer02", login.etAccount.getText().toString());
        LoginActivityTest.logIn(login, "dealer02", "abc12345");
        assertTrue(TestSupport.waitFor(login::isFinishing));
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        // An existing user, whose password is reset below.
        server.addUser("dealer01", "abc12345", "13800000001", Build.BRAND + Build.MODEL);
        RegisterActivity register = open(R.id.tv_forgetpassword, "忘记密码");
        enterCode(register, "13800000001");
        // Next checks the code and fills in the username of the account tied to that number.
        register.nextBtn.performClick();
        assertTrue(TestSupport.waitFor(() -> "dealer01".equals(register.registerUsername.getText().toString())));
        register.registerPassword.setText("new12345");
        register.registerPasswordSure.setText("new12345");
        register.registerBtn.performClick();
        backToLogin(register);
        // The old password is rejected once the reset has been saved.
        LoginActivityTest.logIn(login, "dealer01", "abc12345");
        assertTrue(TestSupport.dialogShows("用户名或密码错误"));
        LoginActivityTest.logIn(login, "dealer01", "new12345");
        assertTrue(TestSupport.waitFor(login::isFinishing));
    }

    private RegisterActivity open(int link, String title) {
        login.findViewById(link).performClick();
        // getNextStartedActivityForResult gives the intent passed to startActivityForResult, which
        // receiveResult needs later as the request.
        request = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, request).setup().get();
        assertEquals(title, register.tvTitle.getText().toString());
        return register;
    }

    private void enterCode(RegisterActivity register, String mobile) {
        register.registerMobile.setText(mobile);
        // The 已发送 toast appears once the server has taken the request. Only after that does
        // lastAuthCode hold the code.
        register.registerSendCodeBtn.performClick();
        assertTrue(TestSupport.waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast())));
        register.registerCode.setText(server.lastAuthCode(mobile));
    }

    /** Hands the result RegisterActivity set to login, as the host does when it finishes. */
    private void backToLogin(RegisterActivity register) {
        assertTrue(TestSupport.waitFor(register::isFinishing));
        shadowOf(login).receiveResult(request, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
    }
}
