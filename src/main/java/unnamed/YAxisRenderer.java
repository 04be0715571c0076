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

        mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeAxisMinMax(float min, float max, boolean inverted) {
        if (viewPortHandler.getScaleY() > 10.f && !viewPortHandler.isFullyZoomedOutY()) {
            PointD p1 = transformer.getValuesByTouchPoint(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop());
            PointD p2 = transformer.getValuesByTouchPoint(viewPortHandler.getContentRight(), viewPortHandler.getContentTop());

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

        computeMinMax(min, max);
    }

    @Override
    public float[] computeAxisValues() {
        if (axisValuesBuffer.length != mYAxis.mEntryCount * 2) {
            axisValuesBuffer = new float[mYAxis.mEntryCount * 2];
        }
        
        float[] minGridPositions = axisValuesBuffer;

        for (int i = 0; i < minGridPositions.length; i+=2) {
            minGridPositions[i] = mYAxis.mEntries[i/2];
        }

        transformer.pointValuesToPixel(minGridPositions);
        return minGridPositions;
    }

    @Override
    public void drawGridLines(Canvas canvas) {
        int nr = canvas.save();
        gridClipRectBuffer.set(viewPortHandler.getContentRect());
        gridClipRectBuffer.inset(-mYAxis.getZeroLineWidth(), 0.f);
        canvas.clipRect(mLimitLineClippingRect);

        PointD pos = transformer.getPixelForValues(0.0f, 0.0f);

        mGridPaint.setColor(mYAxis.getZeroLineColor());
        mGridPaint.setStrokeWidth(mYAxis.getZeroLineWidth());

        Path gridLinePath = this.gridPath;
        gridLinePath.reset();

        // 在数值0处绘制竖直的零线
        gridLinePath.moveTo((float) pos.x - 1, viewPortHandler.getContentTop());
        gridLinePath.lineTo((float) pos.x - 1, viewPortHandler.getContentBottom());
        canvas.drawPath(gridLinePath, mGridPaint);

        canvas.restoreToCount(nr);
    }

    @Override
    public void drawYLabels(Canvas c, float fixedPosition, float[] currentPositions, float offset) {

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        int from = !mYAxis.isDrawBottomYLabelEntryEnabled() ? 1 : 0;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);

        for (int i = from; i < to; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), currentPositions[i * 2], fixedPosition - offset, mAxisLabelPaint);
        }
    }

    @Override
    public RectF getGridClippingRect() {

        // 为两侧的网格线留出空间
        mGridClippingRect.set(viewPortHandler.getContentRect());
        mGridClippingRect.inset(-mAxis.getGridLineWidth(), 0.f);
        return mGridClippingRect;
    }

    @Override
    public Path linePath(Path path, int i, float[] positions) {
        path.moveTo(positions[i], viewPortHandler.getContentTop());
        path.lineTo(positions[i], viewPortHandler.getContentBottom());
        return path;
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        float[] positions = computeAxisValues();

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);

        float baseYOffset = Utils.convertDpToPixel(2.5f);
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");

        YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        YAxis.YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();

        float baseline;

        if (dependency == YAxis.AxisDependency.LEFT) {

            baseline = (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    ? viewPortHandler.getContentTop()
                    : viewPortHandler.getContentTop()) - baseYOffset;

        } else {

            baseline = (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART
                    ? viewPortHandler.getContentBottom()
                    : viewPortHandler.getContentBottom()) + textHeight + baseYOffset;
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

            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(viewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(-l.getLineWidth(), 0.f);
            c.clipRect(mLimitLineClippingRect);

            pts[0] = l.getLimit();
            pts[2] = l.getLimit();

            transformer.pointValuesToPixel(pts);

            pts[1] = viewPortHandler.getContentTop();
            pts[3] = viewPortHandler.getContentBottom();

            limitLinePath.moveTo(pts[0], pts[1]);
            limitLinePath.lineTo(pts[2], pts[3]);

            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());

            c.drawPath(limitLinePath, mLimitLinePaint);
            limitLinePath.reset();


            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());

                float xOffset = l.getLineWidth() + l.getXOffset();
                float yOffset = Utils.convertDpToPixel(2.0f) + l.getYOffset();

                final LimitLine.LimitLabelPosition position = l.getLabelPosition();

                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, viewPortHandler.getContentTop() + yOffset + labelLineHeight, mLimitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, viewPortHandler.getContentBottom() - yOffset, mLimitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                    c.drawText(label, pts[0] - xOffset, viewPortHandler.getContentTop() + yOffset + labelLineHeight, mLimitLinePaint);

                } else {
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, pts[0] - xOffset, viewPortHandler.getContentBottom() - yOffset, mLimitLinePaint);

                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    @Override
    public void drawAxisLine(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled())
            return;

        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());

        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            c.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop(), viewPortHandler.getContentRight(), viewPortHandler.getContentTop(), mAxisLinePaint);
        }else{

            c.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom(), viewPortHandler.getContentRight(), viewPortHandler.getContentBottom(), mAxisLinePaint);
        }
    }
}
