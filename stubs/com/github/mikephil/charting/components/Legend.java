// Stand-in for MPAndroidChart (not served): the shapes a legend marks a data set with.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }
}
