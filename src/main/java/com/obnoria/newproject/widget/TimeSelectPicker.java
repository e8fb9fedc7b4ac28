/*
 * Opens a date picker from the pickerview library over an Activity and closes it when an observed
 * lifecycle is destroyed. Each show call builds a new TimePickerView into pvTime, shows it, and
 * hides the soft keyboard. The instance must be registered as a lifecycle observer for onDestroy
 * to run.
 */
package com.obnoria.newproject.widget;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obnoria.newproject.util.AppUtil;

import java.util.Calendar;

public class TimeSelectPicker implements LifecycleObserver {

    public TimePickerView pvTime;
    public Context mContext;

    public TimeSelectPicker(Context context) {
        mContext = context;
    }

    /**
     * 打开时间选择器
     *
     * @param listener
     */
    public void showTimeSelector(OnTimeSelectListener listener) {
        // The six flags select year, month, day, hour, minute and second columns, so this overload
        // shows only year and month.
        showTimeSelector(new boolean[]{true, true, false, false, false, false}, listener);
    }

    public void showTimeSelector(boolean[] type, OnTimeSelectListener listener) {

        pvTime = new TimePickerBuilder(mContext, listener)
                .setType(type)
                .build();
        pvTime.show();

        // mContext must be an Activity for this cast to succeed.
        AppUtil.hideKeyboard((Activity) mContext);
    }

    public void showTimeAfterSelector(boolean[] type, int afterYear, OnTimeSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so afterYear 2 ends the allowed range two years from now; the
        // range starts at the current moment.
        calendar.add(1, afterYear);
        pvTime = new TimePickerBuilder(mContext, listener)
                .setRangDate(Calendar.getInstance(), calendar)
                .setType(type)
                .build();
        pvTime.show();
        AppUtil.hideKeyboard((Activity) mContext);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The picker is dismissed if showing before the reference is cleared, so no window stays
        // up after the owner is destroyed.
        if (pvTime != null) {
            if (pvTime.isShowing()) {
                pvTime.dismiss();
            }
            pvTime = null;
        }
    }
}
