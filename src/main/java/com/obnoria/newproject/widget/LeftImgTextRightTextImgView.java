/*
 * Builds a row of a left image, a left label, right text and a right image from XML attributes,
 * then exposes the four child views through getters. Each attribute is read by its index in the
 * LeftImgTextRightTextImgView styleable array, and a missing value falls back to a default. Font
 * sizes are read as dimensions, passed through SizeUtils.px2sp and then applied with
 * COMPLEX_UNIT_SP. The right text is always given a gray hint colour and a fixed text colour.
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
 * 左边图片 + 文本信息 + 右边文本 + 右边图片
 */
public class LeftImgTextRightTextImgView extends LinearLayout {
    public ImageView leftImg;
    public TextView leftImgText;
    public TextView rightText;
    public ImageView rightImg;

    public LeftImgTextRightTextImgView(Context context) {
        // Chains to the three-argument constructor, so every creation path reads attributes and
        // inflates the layout; attrs may be null here.
        this(context, null);
    }

    public LeftImgTextRightTextImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftImgTextRightTextImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LeftImgTextRightTextImgView);
        //获取自定义属性和默认值
        int leftImgId = ta.getResourceId(2, R.mipmap.white);
        String leftImgText = ta.getString(0);
        // The default is 17 sp turned into a dimension by SizeUtils.sp2px, so both the attribute
        // value and the default go through the same px2sp step below.
        float leftImgFontSize = ta.getDimension(1, SizeUtils.sp2px(getContext(), 17));
        float leftImgFontSizePx = SizeUtils.px2sp(getContext(), leftImgFontSize);
        String rightTextText = ta.getString(5);
        float rightTextFontSize = ta.getDimension(4, SizeUtils.sp2px(getContext(), 15));
        float rightTextFontSizePx = SizeUtils.px2sp(getContext(), rightTextFontSize);
        int rightImgId = ta.getResourceId(3, R.mipmap.white);
        // The TypedArray must be recycled once all values are read; nothing reads ta after this
        // line.
        ta.recycle();
        initView(leftImgId, leftImgText, leftImgFontSizePx, rightTextText, rightTextFontSizePx, rightImgId);
    }

    private void initView(int leftImgId, String leftImgText, float leftImgFontSize, String rightTextText, float rightTextFontSize, int rightImgId) {
        // Inflates into this layout, and the findViewById calls below depend on these child ids:
        // leftImg, leftText, rightText and rightImg.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_leftimgtextrighttextimg_view, this);
        leftImg = findViewById(R.id.leftImg);
        this.leftImgText = findViewById(R.id.leftText);
        this.rightText = findViewById(R.id.rightText);
        rightImg = findViewById(R.id.rightImg);

        leftImg.setImageResource(leftImgId);
        this.leftImgText.setText(leftImgText);
        this.leftImgText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftImgFontSize);
        rightText.setText(rightTextText);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextFontSize);
        rightImg.setImageResource(rightImgId);

        // Only the hint colour is fixed here; callers can still change the text through
        // getRightText.
        rightText.setHintTextColor(Color.GRAY);
        //设置正常状态颜色
        rightText.setTextColor(getContext().getResources().getColor(R.color.text_ff000A24));
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public TextView getLeftImgText() {
        return leftImgText;
    }

    public ImageView getRightImg() {
        return rightImg;
    }

    public TextView getRightText() {
        return rightText;
    }

}
