// Stand-in for MPAndroidChart (not served): an x axis, the axis values and settings of unnamed.YAxis2 plus its position, label rotation and the label sizes its renderer measures.
package com.github.mikephil.charting.components;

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

    /** Label width, height, and width and height once rotated, in pixels, as the renderer measured them. */
    public int labelWidth = 1;
    public int labelHeight = 1;
    public int labelRotatedWidth = 1;
    public int labelRotatedHeight = 1;

    public XAxisPosition getPosition() {
        return position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
