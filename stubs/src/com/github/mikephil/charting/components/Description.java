// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.1.0): the
// text a chart draws in its bottom right corner.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
