/*
 * Builds a row of two text views, where only the left one gets a value from XML. It reads index 1
 * of the LeftTextRightTextImgView styleable array as the left text. The right view is left for
 * callers to fill through getRightTextView. No sizes or colours are set here, so the inflated
 * layout decides them.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.newproject.R;

/**
 * 左边文本 + 右边文本
 */
public class LeftTextRightTextView extends LinearLayout {
    public TextView leftTextView;
    public TextView rightTextView;

    public LeftTextRightTextView(Context context) {
        // Chains through to the three-argument constructor, so code-built instances inflate the
        // same layout with a null left text.
        this(context, null);
    }

    public LeftTextRightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTextRightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Borrows another view's styleable array; only its label-text index is read, and the array
        // is recycled straight after.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LeftTextRightTextImgView);
        //获取自定义属性和默认值
        String leftTextText = ta.getString(1);
        ta.recycle();
        initView(leftTextText);
    }

    private void initView(String leftTextText) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_lefttittlerighttext_view, this);
        // The layout must contain tv_left and tv_right, or the fields stay null and the setText
        // below fails.
        this.leftTextView = findViewById(R.id.tv_left);
        this.rightTextView = findViewById(R.id.tv_right);

        this.leftTextView.setText(leftTextText);
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}
