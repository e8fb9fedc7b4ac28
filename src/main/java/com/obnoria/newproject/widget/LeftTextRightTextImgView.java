/*
 * Builds a row with a left label, right text with a hint, and a right image, all from the
 * LeftTextRightTextImgView styleable array. Each value is read by index and falls back to a
 * default when missing. Sizes are read as dimensions, passed through SizeUtils.px2sp and applied
 * with COMPLEX_UNIT_SP. The right text always gets a gray hint and black text, and the image
 * defaults to R.mipmap.right.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.util.SizeUtils;

/**
 * 左边文本 + 右边文本 + 右边图片
 */
public class LeftTextRightTextImgView extends LinearLayout {
    public TextView leftText;
    public TextView rightText;
    public ImageView rightImg;

    public LeftTextRightTextImgView(Context context) {
        // Shorter constructors chain down with null attrs and style 0, so a view built in code
        // gets every default.
        this(context, null);
    }

    public LeftTextRightTextImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTextRightTextImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index map for this array: 0 label size, 1 label text, 2 hint, 3 image, 4 right text
        // size, 5 right text.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LeftTextRightTextImgView);
        //获取自定义属性和默认值
        String leftTextText = ta.getString(1);
        // The label defaults to 17 sp and the right text to 15 sp; both defaults go through sp2px
        // and then px2sp, the same as values set in XML.
        float leftTextFontSize = ta.getDimension(0, SizeUtils.sp2px(getContext(), 17));
        float leftTextFontSizePx = SizeUtils.px2sp(getContext(), leftTextFontSize);
        String rightTextText = ta.getString(5);
        String rightHintText = ta.getString(2);
        float rightTextFontSize = ta.getDimension(4, SizeUtils.sp2px(getContext(), 15));
        float rightTextFontSizePx = SizeUtils.px2sp(getContext(), rightTextFontSize);
        int rightImgId = ta.getResourceId(3, R.mipmap.right);
        // Recycled after the last read; initView gets only the extracted values.
        ta.recycle();
        initView(leftTextText, leftTextFontSizePx, rightTextText, rightHintText, rightTextFontSizePx, rightImgId);
    }

    private void initView(String leftImgText, float leftImgFontSize, String rightTextText, String rightTextHint, float rightTextFontSize, int rightImgId) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_lefttextrighttextimg_view, this);
        this.leftText = findViewById(R.id.leftText);
        this.rightText = findViewById(R.id.rightText);
        this.rightImg = findViewById(R.id.rightImg);

        this.leftText.setText(leftImgText);
        this.leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftImgFontSize);
        this.rightText.setText(rightTextText);
        // The hint shows only while the right text is empty, so a row with no text attribute
        // displays the gray hint.
        this.rightText.setHint(rightTextHint);
        this.rightText.setHintTextColor(Color.GRAY);
        this.rightText.setTextColor(getContext().getResources().getColor(R.color.black));
        this.rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextFontSize);
        // The image is set even without an attribute, since R.mipmap.right is the fallback.
        this.rightImg.setImageResource(rightImgId);
    }


    public TextView getLeftText() {
        return leftText;
    }

    public ImageView getRightImg() {
        return rightImg;
    }

    public TextView getRightText() {
        return rightText;
    }
}
