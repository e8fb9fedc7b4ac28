/*
 * Builds a row of a left image, a left label and right text, reading its attributes from the
 * LeftImgTextRightTextImgView styleable array. The attributes use the same indices as that view,
 * but the default font sizes differ: 14 sp on the left and 20 sp on the right. Sizes are read as
 * dimensions, passed through SizeUtils.px2sp and applied with COMPLEX_UNIT_SP. Callers change the
 * three child views through the getters after construction.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.util.SizeUtils;

/**
 * 左边图片 + 文本信息 + 右边文本
 */
public class LeftImgTextRightTextView extends LinearLayout {
    public ImageView leftImg;
    public TextView leftImgText;
    public TextView rightText;

    public LeftImgTextRightTextView(Context context) {
        // Both shorter constructors chain to the three-argument one, so attribute reading and
        // inflation happen exactly once per instance.
        this(context, null);
    }

    public LeftImgTextRightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftImgTextRightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Borrows another view's styleable, so index 0 is the label, 1 its size, 2 the image, 4
        // the right text size and 5 the right text; index 3 is not read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LeftImgTextRightTextImgView);
        //获取自定义属性和默认值
        int leftImgId = ta.getResourceId(2, R.mipmap.white);
        String leftImgText = ta.getString(0);
        float leftImgFontSize = ta.getDimension(1, SizeUtils.sp2px(getContext(), 14));
        float leftImgFontSizePx = SizeUtils.px2sp(getContext(), leftImgFontSize);
        String rightTextText = ta.getString(5);
        float rightTextFontSize = ta.getDimension(4, SizeUtils.sp2px(getContext(), 20));
        float rightTextFontSizePx = SizeUtils.px2sp(getContext(), rightTextFontSize);
        // Recycled before initView runs; only plain values, not the TypedArray, are passed on.
        ta.recycle();
        initView(leftImgId, leftImgText, leftImgFontSizePx, rightTextText, rightTextFontSizePx);
    }

    private void initView(int leftImgId, String leftImgText, float leftImgFontSize, String rightTextText, float rightTextFontSize) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_leftimgtextrighttext_view, this);
        leftImg = findViewById(R.id.leftImg);
        // The label id here is leftImgText, which differs from the leftText id used by the
        // four-part row, so each class needs its own layout.
        this.leftImgText = findViewById(R.id.leftImgText);
        this.rightText = findViewById(R.id.rightText);

        leftImg.setImageResource(leftImgId);
        this.leftImgText.setText(leftImgText);
        this.leftImgText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftImgFontSize);
        rightText.setText(rightTextText);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextFontSize);
        //设置正常状态颜色
        rightText.setTextColor(getContext().getResources().getColor(R.color.text_ff000A24));
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public TextView getLeftImgText() {
        return leftImgText;
    }

    public TextView getRightText() {
        return rightText;
    }

}
