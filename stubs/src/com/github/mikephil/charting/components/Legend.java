// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart 3.1.0). The
// stand-in chart draws no legend; this only records whether it is on.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
