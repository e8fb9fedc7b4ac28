/*
 * Shows two stacked labels whose text and size come from XML attributes. Every constructor chains
 * to the three-argument one. It reads the attributes, recycles the TypedArray and hands the values
 * to initView, which inflates the layout into this view and applies them. Getters expose both
 * TextViews so callers can change them later.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.util.SizeUtils;

public class TopTextBottomTextView extends LinearLayout {
    public TopTextBottomTextView(Context context) {
        this(context, null);
    }

    public TopTextBottomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTextBottomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TopTextBottomTextView);
        // The numbers are positions in the R.styleable.TopTextBottomTextView array: 3 and 4 are
        // the top text and size, 1 and 2 the bottom ones.
        String mTopText = typedArray.getString(3);
        // getDimension returns pixels, so the value is turned back into sp for setTextSize with
        // COMPLEX_UNIT_SP. A missing attribute defaults to 15sp, converted to px and back.
        float mTopTextSize = SizeUtils.px2sp(getContext(), typedArray.getDimension(4, SizeUtils.sp2px(getContext(), 15)));
        String mBottomText = typedArray.getString(1);
        float mBottomTextSize = SizeUtils.px2sp(getContext(), typedArray.getDimension(2, SizeUtils.sp2px(getContext(), 15)));
        // The TypedArray is recycled before initView because every value it held is already copied
        // into locals.
        typedArray.recycle();
        initView(mTopText, mTopTextSize, mBottomText, mBottomTextSize);
    }

    private void initView(String topTextStr, float topTextSize, String bottomTextStr, float bottomTextSize) {
        // Passing this as root attaches the inflated views here, and the returned view is this
        // layout, so findViewById searches its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_toptextbottomtext_view, this);
        topText = view.findViewById(R.id.topText);
        bottomText = view.findViewById(R.id.bottomText);
        topText.setText(topTextStr);
        topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSize);
        bottomText.setText(bottomTextStr);
        bottomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, bottomTextSize);
    }

    public TextView topText;
    public TextView bottomText;

    public TextView getBottomText() {
        return bottomText;
    }

    public TextView getTopText() {
        return topText;
    }
}
