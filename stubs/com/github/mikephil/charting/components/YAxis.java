// Stand-in for MPAndroidChart (not served; its callers use obfuscated member names): which y axis a data set is plotted against.
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
