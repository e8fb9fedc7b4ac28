// Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart 3.1.0).
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Boxes each color int, keeping order.
 */
public class ColorTemplate {

    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int color : colors) {
            result.add(color);
        }
        return result;
    }
}
