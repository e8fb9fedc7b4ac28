/*
 * Adds no behaviour: each of the three constructors passes its arguments to the matching
 * TopTextBottomTextView constructor, giving a separate view type with the same attributes.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 上下两行文字(车辆详情的参数项), 与 TopTextBottomTextView 相同的属性和布局
 */
public class TopTextBottomTextView2 extends TopTextBottomTextView {
    public TopTextBottomTextView2(Context context) {
        super(context);
    }

    public TopTextBottomTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopTextBottomTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
