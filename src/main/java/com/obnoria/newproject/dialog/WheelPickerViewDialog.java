/*
 * Shows a bottom-anchored dialog with a single-column wheel of labels and returns the chosen entry
 * through CallBackResultObj when the right button is tapped; the left button only closes it.
 * setData() fills the wheel either from plain strings or from a list of objects, turning each
 * object into a label by its type, and resets the selection to the first row. A change listener
 * keeps mNewVal in step with the wheel, and the right button uses that index to return either the
 * label or the object at the same position. Empty input becomes a single placeholder row that is
 * never returned.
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
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.DictStrEntity;
import com.obnoria.newproject.entity.ocr.CarBaseEntity;
import com.obnoria.newproject.entity.receiveCar.AgentEntity;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.entity.sellCar.BankProductEntity;
import com.obnoria.newproject.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部滚轮选择对话框
 */
public class WheelPickerViewDialog extends Dialog {

    public TextView leftTextView, rightTextView;
    public MyNumberPicker numberPicker;
    public String[] mData;
    public int mOldVal = 0;
    public int mNewVal = 0;
    public CallBackResultObj callBackResultObj;
    public List<Object> list = new ArrayList<>();

    public WheelPickerViewDialog(Context context) {
        this(context, 0);
    }

    /**
     * The theme argument is not passed on; the dialog always uses choose_dialog_animation_style.
     * init() runs after setContentView(), so the window it sizes already holds the content.
     */
    public WheelPickerViewDialog(Context context, int theme) {
        super(context, R.style.choose_dialog_animation_style);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_wheelpickerview, null);
        setContentView(view);
        init();
        leftTextView = view.findViewById(R.id.leftTextView);
        rightTextView = view.findViewById(R.id.rightTextView);
        numberPicker = view.findViewById(R.id.numberPicker);
        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the tap only closes the dialog.
                if (callBackResultObj != null) {
                    // An empty object list means strings were shown, so the label itself is
                    // returned, unless it is the placeholder row added for empty input.
                    if (list.size() == 0) {
                        if (!getmData()[getmNewVal()].equals("没有数据")) {
                            callBackResultObj.result(getmData()[getmNewVal()]);
                        }
                    } else {
                        // The loop matches by index, so only the selected entry's object is
                        // returned, even if several entries share the same label.
                        for (int i = 0; i < mData.length; i++) {
                            if (i == getmNewVal()) {
                                callBackResultObj.result(list.get(i));
                            }
                        }
                    }
                }
                // Dismisses after the callback, whether or not a result was sent.
                dismiss();
            }
        });
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public MyNumberPicker getNumberPicker() {
        return numberPicker;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public String[] getmData() {
        return mData;
    }

    public int getmNewVal() {
        return mNewVal;
    }

    public int getmOldVal() {
        return mOldVal;
    }

    /**
     * Called from the constructor. It anchors the window to the bottom, clears the dim, and sets
     * the width to the reported display width and the height to 250 dp converted by
     * SizeUtils.dip2px.
     */
    public void init() {
        WindowManager mWindowManage = getWindow().getWindowManager();
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.choose_dialog_animation_style);
        Display defaultDisplay = mWindowManage.getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow()
                .getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        attributes.width = point.x;
        attributes.height = SizeUtils.dip2px(getContext(), 250);
        getWindow().setAttributes(attributes);
    }

    public void setCallBackResultObj(CallBackResultObj callBackResultObj) {
        this.callBackResultObj = callBackResultObj;
    }

    /**
     * Copies the objects so the right button can return one by index, because data[i] always lines
     * up with list.get(i). An empty list gives a one-row placeholder array while list stays empty,
     * which sends the right button down the string path, where the placeholder is skipped.
     */
    public void setData(List list) {
        this.list.clear();
        this.list.addAll(list);
        String[] data;
        if (list.isEmpty()) {
            data = new String[]{"没有数据"};
        } else {
            data = new String[list.size()];
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof DictEntity) {
                data[i] = ((DictEntity) list.get(i)).getLabel();
            } else if (list.get(i) instanceof CarBaseEntity) {
                // Car entries join brand, series and model with no separator: brand "X", series
                // "Y" and model "Z" show as "XYZ". Types not matched here fall back to toString().
                data[i] = ((CarBaseEntity) list.get(i)).getBrandName() + ((CarBaseEntity) list.get(i)).getSeriesName() + ((CarBaseEntity) list.get(i)).getModelName();
            } else if (list.get(i) instanceof AgentEntity) {
                data[i] = ((AgentEntity) list.get(i)).getName();
            } else if (list.get(i) instanceof BankEntity) {
                data[i] = ((BankEntity) list.get(i)).getBankName();
            } else if (list.get(i) instanceof DictStrEntity) {
                data[i] = ((DictStrEntity) list.get(i)).getLabel();
            } else if (list.get(i) instanceof BankProductEntity) {
                data[i] = ((BankProductEntity) list.get(i)).getBpName();
            }else {
                data[i] = list.get(i).toString();
            }
        }
        this.mData = data;
        // Both indices go back to 0 because setValue() below does not fire the change listener.
        this.mOldVal = 0;
        this.mNewVal = 0;
        // Clearing the displayed values before changing the range keeps the picker from reading
        // labels past the end of the old array; for example, growing from 3 to 5 entries would
        // otherwise look up index 3 of a 3-element array.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(0);
        // Empty input still has one row, so the maximum is 0, never -1.
        numberPicker.setMaxValue(data.length - 1);
        numberPicker.setDisplayedValues(data);
        numberPicker.setValue(0);
        // Wrapping is off, so the wheel stops at the first and last rows.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setNumberPickerDividerColor(Color.GRAY);
        numberPicker.setNumberPickerDividerHeight(1);
        // Each call replaces the previous listener. The listener only records indices, and the
        // right button reads them later.
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mOldVal = oldVal;
                mNewVal = newVal;
            }
        });
    }

    public void setData(String[] data) {
        this.list.clear();
        // Clearing list above makes the right button return labels. Null or empty input gets the
        // placeholder row, which the right button never returns.
        if (data == null || data.length < 1) {
            data = new String[]{"没有数据"};
        }
        this.mData = data;
        this.mOldVal = 0;
        this.mNewVal = 0;
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(data.length - 1);
        numberPicker.setDisplayedValues(data);
        numberPicker.setValue(0);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setNumberPickerDividerColor(Color.GRAY);
        numberPicker.setNumberPickerDividerHeight(1);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mOldVal = oldVal;
                mNewVal = newVal;
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives a String when strings were shown, or the original list element when objects were
     * given, so callers must check the type.
     */
    public interface CallBackResultObj {
        void result(Object obj);
    }

}
