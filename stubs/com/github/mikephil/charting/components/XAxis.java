// Stand-in for MPAndroidChart (not served; its callers use obfuscated member names): an x axis, the axis values and settings of unnamed.YAxis2 plus its position, label rotation and the label sizes its renderer measures.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import java.util.List;

import unnamed.ChartValueFormatter;
import unnamed.YAxis2;

public class XAxis extends YAxis2 {
    public enum XAxisPosition {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    public XAxisPosition position = XAxisPosition.TOP;
    public float labelRotationAngle = 0f;
    public boolean centerAxisLabels = false;

    /** Label width, height, and width and height once rotated, in pixels, as the renderer measured them. */
    public int o0OO0ooO = 1;
    public int ooOOOOo = 1;
    public int oooOO0O0 = 1;
    public int oooOOOO0 = 1;

    /** Whether the axis is shown. */
    public boolean oOO0OO0O() {
        return isEnabled();
    }

    /** Whether its labels are drawn. */
    public boolean o0o00o0() {
        return isDrawLabels();
    }

    /** Whether its axis line is drawn. */
    public boolean o00OO0o() {
        return isDrawAxisLine();
    }

    public float oo0Oo0oo() {
        return getXOffset();
    }

    public Typeface oOO0o0o() {
        return getTypeface();
    }

    public float oo0OOoo() {
        return getTextSize();
    }

    public int oO0OO00O() {
        return getTextColor();
    }

    /** The axis line's colour and width. */
    public int ooO0oO0o() {
        return getLabelColor();
    }

    public float OOO0O00() {
        return getLineWidth();
    }

    public XAxisPosition oooOOOO0() {
        return position;
    }

    public float oooOO0O0() {
        return labelRotationAngle;
    }

    /** Whether the labels sit between the axis values rather than on them. */
    public boolean O0O0O00() {
        return centerAxisLabels;
    }

    public ChartValueFormatter ooOoo0oO() {
        return getRenderer();
    }

    public String ooOoO0O() {
        return getLongestLabel();
    }

    public List<LimitLine> o000o0Oo() {
        return getLimitLines();
    }
}
