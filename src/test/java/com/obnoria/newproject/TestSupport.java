package com.obnoria.newproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.login.LoginActivity;
import com.obnoria.newproject.mvp.activity.login.SplashActivity;
import com.obnoria.newproject.net.ApiRetrofit;
import com.obnoria.newproject.util.AppUtil;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/**
 * What the tests and the start share: the backend stand-in, the base-URL setting pointed at it,
 * and running the main looper while the app's background calls return.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in and points the app's base-URL setting at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start();
        // MMKVManager keeps the instance of an earlier test's files folder
        MMKVManager.mv = MMKV.defaultMMKV();
        // A new process remembers no tap: clear what earlier tests left in the debouncers' statics
        setStatic(AppUtil.class, "lastClickTime", 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // and the event bus that earlier tests' screens stayed registered on
        setStatic(EventBus.class, "defaultInstance", null);
        MMKVManager.encode("baseUrl", server.baseUrl());
        ApiRetrofit.clear();
        return server;
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds or 10 s have passed. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /** Runs the main looper until a showing dialog carries the message (SystemMessageDialog's message_mes). */
    public static boolean dialogShows(String message) {
        return dialogWith(message) != null;
    }

    /** The showing dialog that carries the message, waiting for it; null if none comes. */
    public static Dialog dialogWith(String message) {
        final Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView text = dialog.findViewById(R.id.message_mes);
                if (dialog.isShowing() && text != null && message.equals(text.getText().toString())) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the next activity the app starts and launches it as the host would. */
    public static Activity launchNext() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (next[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From the app's start: the splash opens login (no token), a seeded dealer logs in through the
     * login screen, and the main screen opens. Returns the main screen.
     */
    public static MainActivity startMain(StubServer server) {
        server.addUser("dealer01", "abc12345", "13800000001", Build.BRAND + Build.MODEL);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = (LoginActivity) launchNext();
        login.etAccount.setText("dealer01");
        login.etPassword.setText("abc12345");
        login.checkBoxRead.setChecked(true);
        login.loginSure.performClick();
        return (MainActivity) launchNext();
    }
}
