/*
 * Tests the way from password login to SMS login on a device the server does not know. The user is
 * added with a device name other than Build.BRAND plus Build.MODEL, so the server answers with the
 * new-device message. Confirming that dialog opens SMS login with the account already filled in.
 * Sending a code, typing the one the server recorded and tapping login finishes the screen and
 * starts the main screen.
 */
package com.obnoria.newproject.mvp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** SMS login, which password login leads to when the server answers 431 (a new device). */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginActivityTest {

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
    public void newDeviceLogsInWithCode() {
        // The recorded device differs from this device's name, which is what leads to SMS
        // verification.
        server.addUser("dealer01", "abc12345", "13800000001", "another phone");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityTest.logIn(login, "dealer01", "abc12345");
        assertTrue(TestSupport.dialogShows("检测到新设备登录，请进行短信验证"));
        // message_sure confirms the dialog and starts SMS login.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_sure).performClick();
        SmsLoginActivity sms = (SmsLoginActivity) TestSupport.launchNext();
        assertEquals("dealer01", sms.loginUsername.getText().toString());
        sms.loginMobile.setText("13800000001");
        sms.loginSendCodeBtn.performClick();
        assertTrue(TestSupport.waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The code the server recorded for this number when it sent it.
        sms.loginCode.setText(server.lastAuthCode("13800000001"));
        sms.findViewById(R.id.login_btn).performClick();
        assertTrue(TestSupport.waitFor(sms::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
    }
}
