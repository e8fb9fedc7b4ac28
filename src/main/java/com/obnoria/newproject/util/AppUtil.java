/*
 * Static helpers for the UI layer: a click throttle built on one shared timestamp, hiding the soft
 * keyboard, reading the version name, and launching intents to install an APK or place a call.
 */
package com.obnoria.newproject.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtil {
    //两次点击的最小间隔
    public static final long CLICK_INTERVAL = 1000L;
    /**
     * Shared by every caller of noDoubleClick, so a click on one view also blocks clicks on any
     * other view within the interval.
     */
    private static long lastClickTime;

    public static boolean noDoubleClick() {
        return noDoubleClick(CLICK_INTERVAL);
    }

    /**
     * 距上次点击超过 ms 毫秒返回 true(并记下本次), 否则视为重复点击返回 false
     */
    public static boolean noDoubleClick(long ms) {
        long time = System.currentTimeMillis();
        // Zero means no click yet, so the first call passes. With 1000 ms, clicks at 5000 and 5600
        // give true then false, and a click at 6100 passes because only 5000 was recorded.
        if (lastClickTime != 0 && time - lastClickTime < ms) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When no view has focus, the decor view's window token still identifies the window
            // whose keyboard should be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 当前版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string instead of null when the package lookup fails.
            return "";
        }
    }

    /**
     * 安装apk, 7.0 以上通过 FileProvider(包名.fileprovider) 授权
     */
    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest whose paths include
            // apkFile. The read grant lets the installer open the content URI.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 拨打电话
     */
    public static void sendDial(Context context, String mobile) {
        // ACTION_CALL places the call directly instead of opening the dialer, so it needs the
        // CALL_PHONE runtime permission, and startActivity throws SecurityException without it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
