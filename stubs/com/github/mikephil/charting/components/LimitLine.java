// Stand-in for MPAndroidChart (not served): a line drawn across a chart at a limit value, with its label; its callers read it under plain names.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import unnamed.AxisBase;
import unnamed.ChartUtils;

public class LimitLine extends AxisBase {
    public enum LimitLabelPosition {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }

    public final float limit;
    public String label = "";
    /**
     * No setter clamps this here; MPAndroidChart's setLineWidth keeps it between 0.2 and 12.
     */
    public float lineWidth = 2f;
    public int lineColor = Color.rgb(237, 91, 91);
    public DashPathEffect dashPathEffect = null;
    public Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    public LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit) {
        this.limit = limit;
        textSize = ChartUtils.convertDpToPixel(13f);
        xOffset = ChartUtils.convertDpToPixel(5f);
        yOffset = ChartUtils.convertDpToPixel(5f);
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public Paint.Style getTextStyle() {
        return textStyle;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
