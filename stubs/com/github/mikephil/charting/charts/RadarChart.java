// Stand-in for MPAndroidChart (not served): a radar chart: its web's center, rotation and slice angle, and the scale from values to distances from the center.
package com.github.mikephil.charting.charts;

import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;

import unnamed.PooledPointF;
import unnamed.RadarData;

public class RadarChart extends Chart<RadarData> {
    public float rotationAngle = 270f;

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** The angle between two neighbouring entries' spokes. */
    public float getSliceAngle() {
        return 360f / data.getMaxEntryCountSet().getEntryCount();
    }

    /**
     * Gives the left data minimum here, where MPAndroidChart gives the y axis's minimum.
     */
    public float getYChartMin() {
        return data.getYMin(YAxis.AxisDependency.LEFT);
    }

    /** Pixels per value: the web's radius over the range of the values. */
    public float getFactor() {
        RectF content = viewPortHandler.getContentRect();
        float radius = Math.min(content.width() / 2f, content.height() / 2f);
        // Divides by the data's span here, where MPAndroidChart divides by the y axis's range.
        return radius / (data.getYMax(YAxis.AxisDependency.LEFT) - getYChartMin());
    }

    public PooledPointF getCenterOffsets() {
        RectF content = viewPortHandler.getContentRect();
        return PooledPointF.obtain(content.centerX(), content.centerY());
    }

    /** The distance of a touched pixel from the web's center. */
    public float distanceToCenter(float x, float y) {
        PooledPointF center = getCenterOffsets();
        float distance = (float) Math.hypot(x - center.x, y - center.y);
        PooledPointF.recycle(center);
        return distance;
    }
}
