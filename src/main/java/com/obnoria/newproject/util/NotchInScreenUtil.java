/*
 * Looks up the platform status bar dimension by name at run time. getIdentifier yields 0 when it
 * is absent, and the height is then 0 px.
 */
package com.obnoria.newproject.util;

import android.app.Activity;

public class NotchInScreenUtil {

    /**
     * 状态栏高度(px), 取系统资源 status_bar_height
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
