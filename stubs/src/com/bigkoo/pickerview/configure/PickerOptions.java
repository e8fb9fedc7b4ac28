// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView 4.1.9): the
// settings a builder collects for its picker view. Only the settings the app makes.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    //年 月 日 时 分 秒 是否显示
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;

    public int option1, option2, option3;

    public Context context;
    public String textContentTitle = "";
    public int textColorCenter = 0xFF2A2A2A;
    //字号 sp
    public int textSizeContent = 18;
    // 系统 NumberPicker 固定显示三行, 以下两项仅保存
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;

    public PickerOptions(int buildType) {
    }
}
