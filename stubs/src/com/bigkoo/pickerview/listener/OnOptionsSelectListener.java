// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView 4.1.9).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * 点击确定后回调三级选项的下标, v 为确定按钮
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
