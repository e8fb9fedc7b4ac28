// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart 3.1.0): holds the one
// data set of a pie chart (typed PieDataSet here, IPieDataSet in the library).
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }
}
