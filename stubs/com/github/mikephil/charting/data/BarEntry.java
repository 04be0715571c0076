// Stand-in for MPAndroidChart (not served): a bar's entry, and the values of a stacked bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    /** The values a stacked bar is made of, bottom first; null for a bar of one value. */
    public float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
