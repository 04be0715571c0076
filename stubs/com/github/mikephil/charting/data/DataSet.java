// Stand-in for MPAndroidChart (not served): how a data set rounds an x value to an entry.
package com.github.mikephil.charting.data;

public class DataSet {
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
