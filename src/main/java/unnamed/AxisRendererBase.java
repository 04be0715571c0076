/*
 * An abstract x-axis renderer that keeps its XAxis next to what AxisRenderer2 holds and declares
 * the drawing and sizing steps a concrete renderer supplies. It draws rotated labels through
 * ChartUtils with the label paint it inherits.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;

/**
 * Base of the x axis renderers: the x axis, its clip rectangles and point buffer, and drawing a
 * label turned by the axis's rotation.
 */
public abstract class AxisRendererBase extends AxisRenderer2 {
    public XAxis xAxis;
    public RectF clipRect = new RectF();
    public RectF limitClipRect = new RectF();
    /**
     * A reusable two-float buffer with room for one x and y pair, made once so that drawing does
     * not allocate it again.
     */
    public float[] pointBuffer = new float[2];

    public AxisRendererBase(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        // A typed XAxis copy of the axis that is also passed to AxisRenderer2, in that base's
        // transformer-then-axis order.
        this.xAxis = xAxis;
    }

    /** Draws the labels at the given position across the axis. */
    public abstract void drawLabels(Canvas c, float pos, PooledPointF anchor);

    public abstract void drawGridLine(Canvas c, float x, float y, Path gridLinePath);

    /** The rectangle the grid lines are clipped to. */
    public abstract RectF getClipBounds();

    /** Measures the labels and stores their sizes in the axis. */
    public abstract void computeSize();

    public abstract void renderAxisLine(Canvas c);

    public void drawRotatedText(Canvas c, String text, float x, float y, PooledPointF anchor, float angleDegrees) {
        ChartUtils.drawRotatedText(c, text, x, y, labelPaint, anchor, angleDegrees);
    }
}
