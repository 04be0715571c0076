/*
 * Renders the x axis of a bar chart whose categories run vertically. Axis values map to pixel y
 * positions, labels sit beside the left or right content edge, and grid and limit lines are
 * horizontal. computeAxis turns the visible pixel range into value bounds before the base class
 * computes entries, and computeSize measures the longest label for layout. The render methods then
 * draw labels, the axis line and limit lines. The paints, clip rectangles, pointBuffer and
 * limitPath are shared fields that are reconfigured or reset before each use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

public class BarChartXAxisRenderer extends AxisRendererBase {
    public BarChart chart;

    /**
     * Reused for every limit line and reset before and after each one, so no path is allocated per
     * draw.
     */
    public Path limitPath = new Path();

    public BarChartXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans);

        this.chart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!xAxis.isEnabled() || !xAxis.isDrawLabels()) {
            return;
        }

        // The x offset serves as the horizontal gap between the content edge and the labels,
        // because labels sit beside the content rather than below it.
        float yOffset = xAxis.getXOffset();

        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setColor(xAxis.getTextColor());

        PooledPointF pointF = PooledPointF.obtain(0f, 0f);

        // The anchor's x sets alignment against pos: 0 places the label to the right of pos and 1
        // to its left. A y of 0.5 centres the label vertically on its tick.
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawLabels(c, viewPortHandler.contentRight() + yOffset, pointF);

        } else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawLabels(c, viewPortHandler.contentRight() - yOffset, pointF);
        } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawLabels(c, viewPortHandler.contentLeft() - yOffset, pointF);

        } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawLabels(c, viewPortHandler.contentLeft() + yOffset, pointF);

        } else {
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawLabels(c, viewPortHandler.contentRight() + yOffset, pointF);
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawLabels(c, viewPortHandler.contentLeft() - yOffset, pointF);
        }

        // The pooled point must be returned once drawing is done.
        PooledPointF.recycle(pointF);
    }

    /** draws the x-labels on the specified y-position */
    @Override
    public void drawLabels(Canvas c, float pos, PooledPointF anchor) {
        final int labelCount = xAxis.entryCount;

        // Holds interleaved x,y pairs and fills only the y slots. For 3 entries the array has 6
        // slots, with values at indices 1, 3 and 5 and the x slots left at 0.
        final float[] positions = new float[labelCount * 2];

        final float labelRotation = xAxis.getLabelRotationAngle();
        final boolean centeringEnabled = xAxis.isCenterAxisLabelsEnabled();
        for (int i = 0; i < positions.length; i += 2) {
            // only fill y values
            if (centeringEnabled) {
                // Centered entries shift only the label position; the label text is still
                // formatted from entries below.
                positions[i + 1] = xAxis.centeredEntries[i / 2];
            } else {
                positions[i + 1] = xAxis.entries[i / 2];
            }
        }

        // Converts the value pairs to pixel coordinates in place.
        transformer.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i + 1];

            // Labels whose pixel y falls outside the content area are skipped.
            if (viewPortHandler.isInBoundsY(x)) {
                ChartValueFormatter xf = xAxis.getValueFormatter();
                YAxis2 baseAxis = xAxis;
                String label = xf.formatAxisValue(baseAxis.entries[i / 2], baseAxis);
                drawRotatedText(c, label, pos, x, anchor, labelRotation);
            }
        }
    }

    @Override
    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {

        // Grid lines run horizontally across the full content width at the tick's y. Resetting the
        // path afterwards keeps the shared path from accumulating segments.
        gridLinePath.moveTo(viewPortHandler.contentRight(), y);
        gridLinePath.lineTo(viewPortHandler.contentLeft(), y);

        c.drawPath(gridLinePath, gridPaint);

        gridLinePath.reset();
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {

        // calculate the starting and entry point of the y-labels (depending on
        // zoom / contentrect bounds)
        if (viewPortHandler.contentWidth() > 10 && !viewPortHandler.isFullyZoomedOutY()) {
            PointD p1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());
            PointD p2 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());

            // When inverted, the top edge gives the minimum and the bottom edge the maximum.
            if (inverted) {
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                min = (float) p1.y;
                max = (float) p2.y;
            }

            // Both points go back to their pool once their y values are read.
            PointD.recycle(p1);
            PointD.recycle(p2);
        }

        computeAxisValues(min, max);
    }

    @Override
    public RectF getClipBounds() {
        clipRect.set(viewPortHandler.getContentRect());
        // A negative inset grows the rect vertically by the grid line width, so lines lying on the
        // edges are not clipped. A width of 1, for example, extends the rect 1 px above and below.
        clipRect.inset(0, -axis.getGridLineWidth());
        return clipRect;
    }

    @Override
    public void computeSize() {

        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setTextSize(xAxis.getTextSize());

        final String longest = xAxis.getLongestLabel();

        final PooledPointF labelSize = ChartUtils.calcTextSize(labelPaint, longest);

        // Adds 3.5 times the x offset as horizontal padding and truncates to int. A 40 px label
        // with offset 5 gives 40 + 17.5 = 57.5, stored as 57.
        final float labelWidth = (int)(labelSize.x + xAxis.getXOffset() * 3.5f);
        final float labelHeight = labelSize.y;

        final PooledPointF labelRotatedSize = ChartUtils.calcRotatedSizeDegrees(labelSize.x, labelSize.y, xAxis.getLabelRotationAngle());

        xAxis.labelWidth = Math.round(labelWidth);
        xAxis.labelHeight = Math.round(labelHeight);
        // The rotated width gets the same padding and truncation, while both heights are rounded
        // with no padding.
        xAxis.labelRotatedWidth = (int)(labelRotatedSize.x + xAxis.getXOffset() * 3.5f);
        xAxis.labelRotatedHeight = Math.round(labelRotatedSize.y);

        PooledPointF.recycle(labelRotatedSize);
    }

    @Override
    public void renderAxisLine(Canvas c) {

        if (!xAxis.isDrawAxisLine() || !xAxis.isEnabled())
            return;

        axisLinePaint.setColor(xAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(xAxis.getLineWidth());

        // Top placements draw a vertical line on the right content edge, bottom placements draw
        // one on the left, and both-sided draws both.
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentRight(),
                    viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(),
                    axisLinePaint);
        }

        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(),
                    viewPortHandler.contentTop(), viewPortHandler.contentLeft(),
                    viewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    /**
     * Renders the LimitLines on the x-axis.
     */
    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = xAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // pointBuffer is shared; only pts[1] carries the limit value, and x stays 0.
        float[] pts = pointBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = limitPath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Each line gets its own clip: the content area grown vertically by that line's width.
            // restoreToCount undoes it at the end of the iteration.
            int clipRestoreCount = c.save();

            limitClipRect.set(viewPortHandler.getContentRect());
            limitClipRect.inset(0.f, -l.getLineWidth());
            c.clipRect(limitClipRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            limitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            // Transforms in place, so pts[1] becomes the limit's pixel y, used for both the line
            // and its label.
            transformer.pointValuesToPixel(pts);

            limitLinePath.moveTo(viewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(viewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();

            String label = l.getLabel();

            // draw the label only when it has text
            if (!TextUtils.isEmpty(label)) {

                limitLinePaint.setStyle(l.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                float labelLineHeight = ChartUtils.getTextHeight(limitLinePaint, label);
                float xOffset = ChartUtils.convertDpToPixel(4f) + l.getXOffset();
                // yOffset spans the line width, the label height and the line's own y offset. Top
                // positions add labelLineHeight back, putting the baseline lineWidth plus
                // getYOffset above the line. Bottom positions place the baseline a full yOffset
                // below the line.
                float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();

                LimitLine.LimitLabelPosition position = l.getLabelPosition();

                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - xOffset, pts[1]
                            - yOffset + labelLineHeight, limitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - xOffset, pts[1]
                            + yOffset, limitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.contentLeft() + xOffset, pts[1]
                            - yOffset + labelLineHeight, limitLinePaint);

                } else {

                    // The remaining position aligns text left from the viewport's offsetLeft and
                    // places it below the line.
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.offsetLeft() + xOffset, pts[1]
                            + yOffset, limitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }
}
