/*
 * Builds a row with a left label and a right image, where the image comes later from setImg
 * instead of from XML. Attributes come from the LeftTextRightTextImgView styleable array, but only
 * the label text (index 1) and its size (index 0) are read. setImg stores the source in path, then
 * shows a fixed icon through Glide for anything whose text contains ".pdf". It hands every other
 * non-empty source to GlideUtils. getImg returns the last source stored, even one that was not
 * displayed.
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

import com.bumptech.glide.Glide;
import com.obnoria.newproject.R;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.SizeUtils;

/**
 * 左边文本 + 右边图片
 */
public class LeftTextRightImgView extends LinearLayout {
    public TextView leftText;
    public ImageView rightImg;
    /**
     * Holds whatever was last passed to setImg; any Object is allowed, and its toString decides
     * how it is shown.
     */
    public Object path;

    public LeftTextRightImgView(Context context) {
        this(context, null);
    }

    public LeftTextRightImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTextRightImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LeftTextRightTextImgView);
        //获取自定义属性和默认值
        String leftTextText = ta.getString(1);
        // The label defaults to 17 sp, converted by SizeUtils.sp2px and then back through px2sp
        // like a value set in XML.
        float leftTextFontSize = ta.getDimension(0, SizeUtils.sp2px(getContext(), 17));
        float leftTextFontSizePx = SizeUtils.px2sp(getContext(), leftTextFontSize);
        ta.recycle();
        initView(leftTextText, leftTextFontSizePx);
    }

    private void initView(String leftImgText, float leftImgFontSize) {
        // The child ids items_img_tv and items_img must exist in this layout, or the fields below
        // stay null.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_imgae, this);
        this.leftText = findViewById(R.id.items_img_tv);
        this.rightImg = findViewById(R.id.items_img);
        this.leftText.setText(leftImgText);
        this.leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftImgFontSize);
    }

    public Object getImg() {
        return path;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public ImageView getRightImg() {
        return rightImg;
    }

    public void setImg(Object path) {

        // Stored before the checks, so a null or empty source still replaces the previous path
        // while the image view keeps its old picture.
        this.path = path;
        if (path == null || "".equals(path.toString())) {
            return;
        }
        // PDF 文件显示固定图标
        if (path.toString().contains(".pdf")) {
            // Loads the bundled PDF icon at 80 by 80 with a loading placeholder; the path itself
            // is never loaded here.
            Glide.with(getContext()).asDrawable()
                    .override(80, 80)
                    .placeholder(R.mipmap.icon_img_loading)
                    .load(R.mipmap.pdf).into(rightImg);
        } else {
            GlideUtils.glideShow(getContext(), path, rightImg);
        }
    }
}
