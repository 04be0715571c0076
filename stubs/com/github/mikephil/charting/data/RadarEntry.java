// Stand-in for MPAndroidChart (not served): a radar chart's entry.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}
