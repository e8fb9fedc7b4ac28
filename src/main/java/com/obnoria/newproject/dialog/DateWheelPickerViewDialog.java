/*
 * Bottom-anchored dialog with three wheels (year, month and day) that reports the chosen date as a
 * zero-padded string, "yyyy-MM-dd", or "yyyy-MM" in year-month mode. The constructor inflates the
 * layout, sizes the window, builds the label arrays in initData and binds them to the wheels. Each
 * wheel listener copies its selected index into mNewYearVal, mNewMonthVal or mNewDayVal, and the
 * month and year listeners shrink or grow the day wheel so it only offers days that exist. The
 * confirm button maps the three indexes back through the arrays to build the string handed to the
 * callback.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.util.SizeUtils;

import java.text.DecimalFormat;
import java.time.Year;
import java.util.Calendar;

public class DateWheelPickerViewDialog extends Dialog {
    public MyNumberPicker datePicker_year;
    public MyNumberPicker datePicker_month;
    public MyNumberPicker datePicker_day;
    public TextView tvDay;
    public LinearLayout other_date;
    public TextView leftTextView;
    public TextView rightTextView;
    public CheckBox checkBox;

    public CheckBox getCheckBox() {
        return checkBox;
    }

    /**
     * Label arrays behind the wheels. A wheel's value is an index into its array, so index 0 of
     * dataYear is the latest year offered.
     */
    public String[] dataYear;
    public String[] dataMonth;
    public String[] dataDay;
    /**
     * These hold selected indexes, not calendar values: month index 1 means February and day index
     * 0 means the 1st.
     */
    public int mNewYearVal = 0;
    public int mNewMonthVal = 0;
    public int mNewDayVal = 0;
    public boolean isLeap = false;   // 是否闰年
    /**
     * Set by the checkbox and cleared whenever any wheel moves.
     */
    public boolean mIsChecked = false;   // 选中长期状态
    public boolean isShowLong = false;  // 是否显示长期
    public boolean isYearMonth = false;  // 返回年和月


    public CallBackResultStr callBackResultStr;


    /**
     * Pads to at least two digits, so 3 becomes "03" while a four-digit year is left as it is.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("00");

    public int getmNewYearVal() {
        return mNewYearVal;
    }

    public int getmNewMonthVal() {
        return mNewMonthVal;
    }

    public int getmNewDayVal() {
        return mNewDayVal;
    }


    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public interface CallBackResultStr
    {
        void result(String result);

    }

    public void setCallBackResultStr(CallBackResultStr callBackResultStr)
    {
        this.callBackResultStr = callBackResultStr;
    }

    public DateWheelPickerViewDialog(Context context) {
        // A year offset of 0 makes the current year the newest one offered.
        this(context, 0);

    }

    /**
     * Builds 100 + year labels counting down from the current year plus year. For year 5 and
     * current year Y, the wheel runs from Y+5 down to Y-99, 105 entries. Offsets outside 0..50
     * fall back to 0. It also resets the selected indexes and touches other_date, so it must run
     * after the views are looked up.
     */
    private void initData(int year) {

        if(year<0 || year>50){
            year = 0;
        }
        mNewYearVal = 0;
        mNewMonthVal = 0;
        mNewDayVal = 0;
        dataYear = new String[100 + year];
        int yea = Calendar.getInstance().get(Calendar.YEAR) + year;
        for (int i = 0; i < 100 + year; i++) {
            dataYear[i] = "" + (yea - i);
        }
        dataMonth = new String[12];
        for (int i = 0; i < 12; i++) {
            dataMonth[i] = "" + (i + 1);
        }
        dataDay = new String[31];
        for (int i = 0; i < 31; i++) {
            dataDay[i] = "" + (i + 1);
        }

        other_date.setVisibility(isShowLong ? View.VISIBLE : View.GONE);

    }

    /**
     * 构造函数
     *
     * @param context
     */
    public DateWheelPickerViewDialog(Context context, int year) {
        // The same style serves as the dialog theme here and as the window animation set in init.
        super(context, R.style.choose_dialog_animation_style);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_datewheelpickerview, null);

        setContentView(view);
        init();

        leftTextView = (TextView) view.findViewById(R.id.leftTextView);
        rightTextView = (TextView) view.findViewById(R.id.rightTextView);
        datePicker_year = view.findViewById(R.id.datePicker_year);
        datePicker_month = view.findViewById(R.id.datePicker_month);
        datePicker_day = view.findViewById(R.id.datePicker_day);
        tvDay = view.findViewById(R.id.day_tv);
        other_date = view.findViewById(R.id.other_date);
        checkBox = view.findViewById(R.id.checkbox);

        leftTextView.setOnClickListener (new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        checkBox.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsChecked = isChecked;

            }
        });

        // Must follow the findViewById calls because initData changes other_date. It must also
        // precede setYearData and the others, which read the arrays it fills.
        initData(year);

        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(callBackResultStr != null){

                    // The long-term result takes priority over the wheels, but only while that
                    // option is enabled.
                    if (mIsChecked && isShowLong) {
                        callBackResultStr.result("9999-12-30");
                    } else {
                        if (isYearMonth) {

                            // Indexes map back to labels, and the labels are parsed to numbers so
                            // the format can pad them. Month index 2 gives label "3", which
                            // becomes "03" after the year.
                            callBackResultStr.result(decimalFormat.format(Long.valueOf(dataYear[getmNewYearVal()])) + "-" + decimalFormat.format(Long.valueOf(dataMonth[getmNewMonthVal()])));

                        } else {
                            callBackResultStr.result(decimalFormat.format(Long.valueOf(dataYear[getmNewYearVal()])) + "-" + decimalFormat.format(Long.valueOf(dataMonth[getmNewMonthVal()])) + "-" + decimalFormat.format(Long.valueOf(dataDay[getmNewDayVal()])));

                        }
                    }


                }

                // Dismisses whether or not a callback is set.
                dismiss();
            }
        });

        setYearData(dataYear);
        setMonthData(dataMonth);
        setDayData(dataDay);

    }

    /**
     * Pins the window to the bottom of the screen with a transparent background and no dimming,
     * laid out as if fullscreen. It is sized to the display's full width and 250dp tall; show()
     * later replaces the width and height.
     */
    public void init() {
        WindowManager m = getWindow().getWindowManager();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.choose_dialog_animation_style);

        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        d.getSize(point);
        p.width = point.x;
        p.height = SizeUtils.dip2px(getContext(),250.0F);

        getWindow().setAttributes(p);

    }

    @Override
    public void show() {

        // Once shown, the width becomes MATCH_PARENT and the height WRAP_CONTENT in place of the
        // values from init. The dimming flag is cleared a second time.
        super.show();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


        WindowManager.LayoutParams attrs =  getWindow().getAttributes();
        attrs.gravity = Gravity.BOTTOM;
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;   // dialog铺满屏幕,最左最右的shape放开,就是去掉间隙
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(attrs);

    }


    /**
     * 设置 年
     *
     * @param data
     */
    public void setYearData(String[] data) {
        // Displayed values are cleared before the range changes, so the picker never holds an
        // array that doesn't match its new min and max.
        datePicker_year.setDisplayedValues(null);
        datePicker_year.setMinValue(0);
        datePicker_year.setMaxValue(data.length - 1);
        datePicker_year.setDisplayedValues(data);
        // Selects index 0, the latest year. setValue does not fire the change listener, so
        // mNewYearVal keeps the value initData gave it.
        datePicker_year.setValue(0);
        // Without wrap-around the wheel stops at the newest and oldest year. Blocking descendant
        // focus keeps the inner text field from taking focus for typing.
        datePicker_year.setWrapSelectorWheel(false);
        datePicker_year.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        datePicker_year.setNumberPickerDividerColor(Color.GRAY);
        datePicker_year.setNumberPickerDividerHeight(1);

        datePicker_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mNewYearVal = newVal;
                // Any wheel move cancels the long-term choice.
                checkBox.setChecked(false);

                // The long-term option is offered only while every wheel is on its first entry:
                // newest year, January, day 1.
                other_date.setVisibility(isShowLong && getmNewYearVal() == 0 && getmNewMonthVal() == 0 && getmNewDayVal() == 0 ? View.VISIBLE : View.GONE);

                // The year only matters when February is selected. For a leap year the top day
                // index is 28 (the 29th); otherwise it is 27.
                int y = Integer.valueOf(data[getmNewYearVal()]);
                isLeap = Year.of(y).isLeap();
                if (getmNewMonthVal() == 1) {
                    datePicker_day.setMaxValue(isLeap ? 28 : 27);
                    // setMaxValue clamps the day without notifying the listener
                    mNewDayVal = datePicker_day.getValue();
                }
            }
        });
    }

    /**
     * Same setup as setYearData, applied to the twelve month labels.
     */
    public void setMonthData(String[] data) {
        datePicker_month.setDisplayedValues(null);
        datePicker_month.setMinValue(0);
        datePicker_month.setMaxValue(data.length - 1);
        datePicker_month.setDisplayedValues(data);
        datePicker_month.setValue(0);
        datePicker_month.setWrapSelectorWheel(false);
        datePicker_month.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        datePicker_month.setNumberPickerDividerColor(Color.GRAY);
        datePicker_month.setNumberPickerDividerHeight(1);
        datePicker_month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mNewMonthVal = newVal;
                checkBox.setChecked(false);

                other_date.setVisibility(isShowLong && getmNewYearVal() == 0 && getmNewMonthVal() == 0 && getmNewDayVal() == 0 ? View.VISIBLE : View.GONE);


                // Indexes 0, 2, 4, 6, 7, 9 and 11 are the 31-day months, so the top day index is
                // 30. Index 1 is February, sized by the selected year. The remaining months have
                // 30 days, top index 29.
                if (newVal == 0 || newVal == 2 || newVal == 4 || newVal == 6 || newVal == 7 || newVal == 9 || newVal == 11) {
                    datePicker_day.setMaxValue(30);
                } else if (newVal == 1) {
                    int y = Integer.valueOf(dataYear[getmNewYearVal()]);
                    isLeap = Year.of(y).isLeap();
                    datePicker_day.setMaxValue(isLeap ? 28 : 27);
                } else {
                    datePicker_day.setMaxValue(29);
                }
                // setMaxValue clamps the day without notifying the listener
                mNewDayVal = datePicker_day.getValue();


            }
        });

    }

    /**
     * Same setup for the 31 day labels; the month and year listeners later cap this range through
     * setMaxValue.
     */
    public void setDayData(String[] data) {
        datePicker_day.setDisplayedValues(null);
        datePicker_day.setMinValue(0);
        datePicker_day.setMaxValue(data.length - 1);
        datePicker_day.setDisplayedValues(data);
        datePicker_day.setValue(0);
        datePicker_day.setWrapSelectorWheel(false);
        datePicker_day.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        datePicker_day.setNumberPickerDividerColor(Color.GRAY);
        datePicker_day.setNumberPickerDividerHeight(1);
        datePicker_day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mNewDayVal = newVal;
                checkBox.setChecked(false);
                other_date.setVisibility(isShowLong && getmNewYearVal() == 0 && getmNewMonthVal() == 0 && getmNewDayVal() == 0 ? View.VISIBLE : View.GONE);

            }
        });

    }

    /**
     * Turns the long-term option on or off and moves every wheel back to index 0, the only
     * position where the option is shown.
     */
    public void setShowLong(boolean isShowLong) {
        this.isShowLong = isShowLong;
        other_date.setVisibility(isShowLong ? View.VISIBLE : View.GONE);
        datePicker_year.setValue(0);
        datePicker_month.setValue(0);
        datePicker_day.setValue(0);


    }


    /**
     * In year-month mode the day wheel and its label are hidden, and the confirm button leaves out
     * the day part.
     */
    public void setYearMonth(boolean y_m) {
        this.isYearMonth = y_m;
        datePicker_day.setVisibility(y_m ? View.GONE : View.VISIBLE);
        tvDay.setVisibility(isYearMonth ? View.GONE : View.VISIBLE);

    }

}
