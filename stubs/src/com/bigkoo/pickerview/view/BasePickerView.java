// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView 4.1.9): a Dialog at
// the bottom of the screen with 取消, the title and 确定 above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected PickerOptions mPickerOptions;
    private final Dialog dialog;
    //放置滚轮的容器
    protected LinearLayout contentContainer;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        // Always a Dialog here, whereas by default the library adds the picker to the activity's
        // decor view.
        dialog = new Dialog(pickerOptions.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(pickerOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(pickerOptions.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView btnCancel = barText("取消", 0xFF057DFF);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvTitle = barText(pickerOptions.textContentTitle, Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        TextView btnSubmit = barText("确定", 0xFF057DFF);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        contentContainer = new LinearLayout(pickerOptions.context);
        root.addView(bar);
        root.addView(contentContainer);
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView barText(String text, int color) {
        TextView textView = new TextView(mPickerOptions.context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * 新建一个滚轮, 按设置的颜色和字号(API 29 起可设)加入容器
     */
    protected NumberPicker addWheel() {
        // A NumberPicker can wrap from its last item to its first, whereas the library's wheels
        // loop only when set cyclic.
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the colour and size settings go unapplied here, whereas the library's
        // wheels apply them on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * 点击确定时把选中的数据交给监听器
     */
    protected abstract void returnData(View clickView);

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
