/*
 * Styles a status TextView by setting a background drawable and a text color chosen from an
 * integer status code.
 */
package com.obnoria.newproject.util;

import android.content.Context;
import android.widget.TextView;

import com.obnoria.newproject.R;

public class ColorUtils {


    public static void carSuperviseStatusColor(Context mContext, TextView tv_status, int service_status) {
        int color;
        // Codes 1 and 4 share _00B578 text with the ff00b578_r2_bg background, and 2 and 5 share
        // _ed7b2f with fef3e6_r2_bg. Every other value, including 0 and 3, falls to _e34d59 with
        // fdecee_r2_bg.
        switch (service_status) {
            case 1:
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.ff00b578_r2_bg));
                color = mContext.getResources().getColor(R.color._00B578);
                break;
            case 4:
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.ff00b578_r2_bg));
                color = mContext.getResources().getColor(R.color._00B578);
                break;
            case 2:
            case 5:
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.fef3e6_r2_bg));
                color = mContext.getResources().getColor(R.color._ed7b2f);
                break;
            default:
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.fdecee_r2_bg));
                color = mContext.getResources().getColor(R.color._e34d59);
                break;

        }
        tv_status.setTextColor(color);

    }
}
