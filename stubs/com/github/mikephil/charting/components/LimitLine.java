// Stand-in for MPAndroidChart (not served; its callers use obfuscated member names): a line drawn across a chart at a limit value, with its label; its callers read it under plain and under obfuscated names.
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

    public boolean oOO0OO0O() {
        return isEnabled();
    }

    public float OOO0O00() {
        return getLimit();
    }

    public String ooO0oO0o() {
        return getLabel();
    }

    public float ooO0oo0O() {
        return getLineWidth();
    }

    public int oOo00oo() {
        return getLineColor();
    }

    public DashPathEffect OOO00OO() {
        return getDashPathEffect();
    }

    public Paint.Style o0oOOoOo() {
        return getTextStyle();
    }

    public int oO0OO00O() {
        return getTextColor();
    }

    public float oo0OOoo() {
        return getTextSize();
    }

    public float oo0Oo0oo() {
        return getXOffset();
    }

    public float OooOoo() {
        return getYOffset();
    }

    public LimitLabelPosition o00oOO() {
        return getLabelPosition();
    }
}
