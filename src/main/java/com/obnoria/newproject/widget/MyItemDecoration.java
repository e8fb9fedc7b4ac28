/*
 * Separates RecyclerView items with solid bands of a set colour. getItemOffsets reserves distance
 * pixels above every item except the one at layout position 0. onDraw then paints a rectangle of
 * the same height into that reserved gap for each attached child. Both methods use the same
 * position test, so a band appears exactly where a gap was made.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * MyItemDecoration  灰色分割线
 */


public class MyItemDecoration extends RecyclerView.ItemDecoration {
    public Paint paint = new Paint();
    public Context context;
    /**
     * Opaque ARGB colour used when the caller passes none; the three-argument constructor replaces
     * it.
     */
    public int gray_bg = 0xfff8f9fc;
    /**
     * Gap height in pixels, 1 by default, used both for the offset and for the painted band.
     */
    public int distance = 1;

    public MyItemDecoration(Context context) {
        this.context = context;
    }

    public MyItemDecoration(Context context, int distance) {
        this.context = context;
        this.distance = distance;
    }

    public MyItemDecoration(Context context, int color, int distance) {
        this.context = context;
        gray_bg = color;
        this.distance = distance;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // Layout position rather than adapter position, so the test matches what onDraw checks for
        // the same child.
        int position = parent.getChildLayoutPosition(view);
        if (position != 0) {
            // For example, with distance 4 every item after the first sits 4 pixels below the one
            // before it.
            outRect.top = distance; //当前View顶部偏移，其余方向不变

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The colour is set on every draw, so a change to gray_bg after construction shows up on
        // the next frame.
        paint.setColor(gray_bg);

        int left;
        int right;
        int top;
        int bottom;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // The layout position decides the band, matching the gap reserved in getItemOffsets,
            // so the topmost visible child gets a band whenever a gap was reserved for it.
            if (parent.getChildLayoutPosition(child) != 0) {
                left = child.getLeft();
                // The band spans from distance above the child's top to its top: a child at top
                // 200 with distance 4 gets a band from 196 to 200, across the child's full width.
                top = child.getTop() - distance;
                right = child.getRight();
                bottom = child.getTop();
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }


}
