/*
 * NumberPicker subclass that styles its inner text field black at 16sp as the field is added
 * during construction. It also changes the selection divider and text colour through reflection on
 * private picker fields.
 */
package com.obnoria.newproject.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * NumberPicker with black 16sp text and adjustable divider via reflection.
 */
public class MyNumberPicker extends NumberPicker {

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Only EditText children are restyled. All three addView overloads route through here, so the
     * field is caught whichever overload the parent class uses.
     */
    private void updateView(View view) {
        if(view instanceof EditText){
            ((EditText)view).setTextColor(getResources().getColor(android.R.color.black));
            ((EditText)view).setTextSize(16);
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * Replaces the private divider drawable with a flat colour. If no field named
     * mSelectionDivider exists nothing changes, and an access failure is only logged.
     */
    public void setNumberPickerDividerColor(int color) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if ("mSelectionDivider".equals(pf.getName())) {
                pf.setAccessible(true);
                try {
                    pf.set(this, new ColorDrawable(color));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
    /**
     * 设置MyNumberPicker分割线高度
     */
    public void setNumberPickerDividerHeight(int dividerHeight) {
        // Writes the raw int straight into mSelectionDividerHeight. A missing field leaves the
        // height unchanged, and any failure is only logged.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if ("mSelectionDividerHeight".equals(pf.getName())) {
                pf.setAccessible(true);
                try {
                    pf.set(this, dividerHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Colours the wheel paint and the first EditText child, then redraws and returns true. It
     * returns false when there is no EditText child or the paint field cannot be found; the lookup
     * failure is logged.
     */
    public boolean setNumberPickerTextColor(int textColor) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    try {
                        ((Paint) selectorWheelPaintField.get(this)).setColor(textColor);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    ((EditText) child).setTextColor(textColor);
                    invalidate();
                    return true;
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

}
