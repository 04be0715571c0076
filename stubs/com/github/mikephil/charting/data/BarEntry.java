// Stand-in for MPAndroidChart (not served; its callers use obfuscated member names): a bar's entry.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
