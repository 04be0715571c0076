// Stand-in for MPAndroidChart (not served): a y axis, the axis values and settings of unnamed.YAxis2 plus which side it is on, where its labels go and its zero line.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import unnamed.YAxis2;

public class YAxis extends YAxis2 {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    public final AxisDependency axisDependency;
    public YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    public boolean drawTopYLabelEntry = true;
    public boolean drawBottomYLabelEntry = true;
    public int zeroLineColor = Color.GRAY;
    public float zeroLineWidth = 1f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopYLabelEntry;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return drawBottomYLabelEntry;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }
}
