// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart 3.1.0): the slice
// values and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;

    public PieDataSet(List<PieEntry> yVals, String label) {
        // A null list is kept as it is here, so getEntryCount then throws; the library's DataSet
        // replaces a null list with an empty one.
        mEntries = yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    /**
     * 颜色按下标循环使用
     */
    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    /**
     * 替身不绘制数值文字, 只记录此设置
     */
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }
}
