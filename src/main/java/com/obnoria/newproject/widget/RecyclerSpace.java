/*
 * ItemDecoration that pads every item equally on all four sides and paints the whole RecyclerView
 * canvas in one colour beneath the items, so the gaps show that colour.
 */
package com.obnoria.newproject.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间隔: 每个条目四周留 space/2 像素(相邻条目之间共 space), 间隔处填充 color
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {
    public int space;
    public int color;

    public RecyclerSpace(int space, int color) {
        this.space = space;
        this.color = color;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving drops an odd pixel, so space 5 gives 2 per side and a 4 px gap. The
        // outer edges of the list get only half a gap.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //先于条目绘制, 条目之外(即间隔)显示为 color
        c.drawColor(color);
    }
}
