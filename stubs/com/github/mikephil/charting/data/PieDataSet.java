// Stand-in for MPAndroidChart (not served): where a pie data set draws its values.
package com.github.mikephil.charting.data;

public class PieDataSet {
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }
}
