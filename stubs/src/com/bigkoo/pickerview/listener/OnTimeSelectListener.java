// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView 4.1.9).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * 点击确定后回调选中的时间, v 为确定按钮
     */
    void onTimeSelect(Date date, View v);
}
