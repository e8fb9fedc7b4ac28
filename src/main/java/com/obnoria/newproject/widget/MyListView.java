/*
 * Makes a ListView measure tall enough for all its rows, so an enclosing scroll container can
 * scroll them as one block.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    /**
     * Both shorter constructors chain down with default arguments; only measurement differs from a
     * plain ListView.
     */
    public MyListView(Context context) {
        this(context,null);
    }

    public MyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 展开全部条目，便于嵌套在滚动布局中
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to
        // fit: Integer.MAX_VALUE >> 2 is 536870911. With AT_MOST, ListView sums every row's height
        // up to that limit instead of stopping at the visible height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
