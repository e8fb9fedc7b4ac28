/*
 * Switches an activity's status bar to dark icons on Android 6.0 and later. On older versions the
 * call returns without changing anything.
 */
package com.obnoria.newproject.widget.qmui.bar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class QMUIStatusBarHelper {

    /**
     * 状态栏浅色模式(深色文字图标), 6.0 以上有效; 保留已设置的 SystemUiVisibility
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        // Dark status bar icons only show when the window draws the system bar background itself
        // and the bar is not translucent, which is why both flags change before the visibility bit
        // is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
