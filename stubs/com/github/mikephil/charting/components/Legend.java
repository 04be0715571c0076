// Stand-in for MPAndroidChart (not served; its callers use obfuscated member names): the shapes a legend marks a data set with.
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
