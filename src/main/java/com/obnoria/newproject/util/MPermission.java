/*
 * Checks runtime permissions and asks the system only for those not yet granted, always under one
 * request code, with the answer arriving in the activity's onRequestPermissionsResult. The two
 * runtime-retained marker annotations can tag methods that handle the outcome.
 */
package com.obnoria.newproject.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态申请权限
 */
public class MPermission {
    /**
     * Callers compare this code in onRequestPermissionsResult to recognise replies to
     * setPermission.
     */
    public static final int REQUEST_CODE = 100;

    //权限全部通过时回调的方法
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface PermissionOK {
    }

    //权限被拒绝时回调的方法
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface PermissionFail {
    }

    private final Context context;

    /**
     * Instances come only from with(context), a new one per call, holding only that context.
     */
    private MPermission(Context context) {
        this.context = context;
    }

    public static MPermission with(Context context) {
        return new MPermission(context);
    }

    /**
     * 申请尚未授予的权限(context 为 Activity 时)
     */
    public void setPermission(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // With a non-Activity context the permissions are only checked and nothing is requested.
        // The same happens when all are already granted, so no result callback arrives in either
        // case.
        if (!denied.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
