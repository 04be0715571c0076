// Stand-in for MPAndroidChart (not served): a pie slice's entry.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
