/*
 * Draws a YAxis laid out horizontally: values map to pixel x, labels and the axis line sit along
 * the top or bottom of the content area, and the zero and limit lines run vertically. computeAxis
 * narrows the range to the visible one when zoomed before handing it to computeAxisValues(min,
 * max). computeAxisValues turns the axis entries into pixel x positions, which renderAxisLabels
 * feeds to drawYLabels. The path and coordinate-buffer fields are reused across draws and are
 * reset or overwritten before each use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class YAxisRenderer extends AxisRenderer {

    /** 零线的路径缓冲区 */
    public Path gridPath = new Path();

    /** 限制线的路径缓冲区 */
    public Path limitLinePath = new Path();

    /** 限制线的坐标缓冲区 */
    public float[] mRenderLimitLinesBuffer = new float[4];

    /** y轴渲染器的类 */
    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);

        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // Only when Y scale exceeds 10 and the chart is not fully zoomed out are min and max
        // replaced by the x values at the content's top-left and top-right corners; otherwise the
        // given bounds pass through.
        if (viewPortHandler.getScaleY() > 10.f && !viewPortHandler.isFullyZoomedOutY()) {
            PointD p1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
            PointD p2 = transformer.getValuesByTouchPoint(viewPortHandler.contentRight(), viewPortHandler.contentTop());

            // With inverted set the sides swap, e.g. values 20 at the left edge and 80 at the
            // right yield min 80 and max 20.
            if (!inverted) {
                min = (float) p1.x;
                max = (float) p2.x;
            } else {
                min = (float) p2.x;
                max = (float) p1.x;
            }

            PointD.recycle(p1);
            PointD.recycle(p2);
        }

        computeAxisValues(min, max);
    }

    @Override
    public float[] computeAxisValues() {
        // The buffer is reallocated only when its length differs from two slots per entry, so
        // calls with a steady entry count reuse it.
        if (axisValuesBuffer.length != mYAxis.entryCount * 2) {
            axisValuesBuffer = new float[mYAxis.entryCount * 2];
        }
        
        float[] minGridPositions = axisValuesBuffer;

        // Entry values go into even slots only, e.g. entries 0, 50, 100 give [0, _, 50, _, 100,
        // _]; odd slots keep their earlier content, zero when fresh, and after pointValuesToPixel
        // the even slots hold pixel x.
        for (int i = 0; i < minGridPositions.length; i+=2) {
            minGridPositions[i] = mYAxis.entries[i/2];
        }

        transformer.pointValuesToPixel(minGridPositions);
        return minGridPositions;
    }

    @Override
    public void drawGridLines(Canvas canvas) {
        // The clip is the content area widened by the zero-line width on each side, so a zero line
        // at the edge keeps its full width.
        int nr = canvas.save();
        gridClipRectBuffer.set(viewPortHandler.getContentRect());
        gridClipRectBuffer.inset(-mYAxis.getZeroLineWidth(), 0.f);
        canvas.clipRect(gridClipRectBuffer);

        // Only the zero line is drawn: at the pixel x of value 0, shifted 1 px left, from content
        // top to bottom.
        PointD pos = transformer.getPixelForValues(0.0f, 0.0f);

        gridPaint.setColor(mYAxis.getZeroLineColor());
        gridPaint.setStrokeWidth(mYAxis.getZeroLineWidth());

        Path gridLinePath = this.gridPath;
        gridLinePath.reset();

        // 在数值0处绘制竖直的零线
        gridLinePath.moveTo((float) pos.x - 1, viewPortHandler.contentTop());
        gridLinePath.lineTo((float) pos.x - 1, viewPortHandler.contentBottom());
        canvas.drawPath(gridLinePath, gridPaint);

        canvas.restoreToCount(nr);
    }

    @Override
    public void drawYLabels(Canvas c, float fixedPosition, float[] currentPositions, float offset) {

        labelPaint.setTypeface(mYAxis.getTypeface());
        labelPaint.setTextSize(mYAxis.getTextSize());
        labelPaint.setColor(mYAxis.getTextColor());

        // The range skips the first and/or last entry as configured, e.g. entryCount 5 with both
        // edge labels disabled draws entries 1 to 3.
        int from = !mYAxis.isDrawBottomYLabelEntryEnabled() ? 1 : 0;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.entryCount : (mYAxis.entryCount - 1);

        for (int i = from; i < to; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), currentPositions[i * 2], fixedPosition - offset, labelPaint);
        }
    }

    @Override
    public RectF getGridClippingRect() {

        // 为两侧的网格线留出空间
        mGridClippingRect.set(viewPortHandler.getContentRect());
        // A negative dx grows the rectangle by the grid line width on the left and right, leaving
        // its height unchanged.
        mGridClippingRect.inset(-axis.getGridLineWidth(), 0.f);
        return mGridClippingRect;
    }

    @Override
    public Path linePath(Path path, int i, float[] positions) {
        // Appends to the caller's path without resetting it; positions[i] is taken as x, so i is a
        // buffer index, not an entry index.
        path.moveTo(positions[i], viewPortHandler.contentTop());
        path.lineTo(positions[i], viewPortHandler.contentBottom());
        return path;
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabels())
            return;

        float[] positions = computeAxisValues();

        labelPaint.setTypeface(mYAxis.getTypeface());
        labelPaint.setTextSize(mYAxis.getTextSize());
        labelPaint.setColor(mYAxis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);

        float baseYOffset = ChartUtils.convertDpToPixel(2.5f);
        float textHeight = ChartUtils.getTextHeight(labelPaint, "Q");

        YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        YAxis.YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();

        float baseline;

        // A LEFT-dependent axis puts the baseline 2.5 dp above the content top; any other puts it
        // one Q-height plus 2.5 dp below the content bottom, so text sits under the edge.
        // drawYLabels then subtracts the axis y offset.
        if (dependency == YAxis.AxisDependency.LEFT) {

            baseline = (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    ? viewPortHandler.contentTop()
                    : viewPortHandler.contentTop()) - baseYOffset;

        } else {

            baseline = (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    ? viewPortHandler.contentBottom()
                    : viewPortHandler.contentBottom()) + textHeight + baseYOffset;
        }

        drawYLabels(c, baseline, positions, mYAxis.getYOffset());
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = 0;
        pts[3] = 0;

        Path limitLinePath = this.limitLinePath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Each enabled line gets its own save, widened clip and restore, so one line's clip
            // does not carry over to the next.
            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(viewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(-l.getLineWidth(), 0.f);
            c.clipRect(mLimitLineClippingRect);

            // Only the x slots carry the limit value through pointValuesToPixel; the y slots are
            // then set to the content top and bottom, so the line spans the full content height.
            pts[0] = l.getLimit();
            pts[2] = l.getLimit();

            transformer.pointValuesToPixel(pts);

            pts[1] = viewPortHandler.contentTop();
            pts[3] = viewPortHandler.contentBottom();

            limitLinePath.moveTo(pts[0], pts[1]);
            limitLinePath.lineTo(pts[2], pts[3]);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());

            c.drawPath(limitLinePath, limitLinePaint);
            // Resetting after each draw keeps earlier lines out of the shared path, so none is
            // drawn twice.
            limitLinePath.reset();


            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                limitLinePaint.setStyle(l.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                // Labels sit the line width plus the line's x offset away from it, and 2 dp plus
                // its y offset in from the edge; RIGHT positions add xOffset with left alignment,
                // the others subtract it with right alignment.
                float xOffset = l.getLineWidth() + l.getXOffset();
                float yOffset = ChartUtils.convertDpToPixel(2.0f) + l.getYOffset();

                final LimitLine.LimitLabelPosition position = l.getLabelPosition();

                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    final float labelLineHeight = ChartUtils.getTextHeight(limitLinePaint, label);
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, viewPortHandler.contentTop() + yOffset + labelLineHeight, limitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, viewPortHandler.contentBottom() - yOffset, limitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    final float labelLineHeight = ChartUtils.getTextHeight(limitLinePaint, label);
                    c.drawText(label, pts[0] - xOffset, viewPortHandler.contentTop() + yOffset + labelLineHeight, limitLinePaint);

                } else {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, pts[0] - xOffset, viewPortHandler.contentBottom() - yOffset, limitLinePaint);

                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    @Override
    public void drawAxisLine(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLine())
            return;

        axisLinePaint.setColor(mYAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(mYAxis.getLineWidth());

        // The axis line runs across the content width, along the top for a LEFT-dependent axis and
        // along the bottom otherwise, matching where renderAxisLabels puts the labels.
        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentTop(), axisLinePaint);
        }else{

            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }
}
