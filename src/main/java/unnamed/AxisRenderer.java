/*
 * An abstract y-axis renderer that keeps its YAxis next to what AxisRenderer2 holds and declares
 * the steps a concrete renderer implements. Its buffer and rectangles are made once and reused
 * across draws, so drawing does not allocate them again.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;

/**
 * Base of the y axis renderers: the y axis, the buffer of its values' pixel positions and the
 * rectangles its grid, zero line and limit lines are clipped to.
 */
public abstract class AxisRenderer extends AxisRenderer2 {
    public YAxis mYAxis;
    /**
     * Starts with room for a single value's pair of floats.
     */
    public float[] axisValuesBuffer = new float[2];
    public RectF gridClipRectBuffer = new RectF();
    public RectF mLimitLineClippingRect = new RectF();
    public RectF mGridClippingRect = new RectF();

    public AxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        // AxisRenderer2 takes the transformer before the axis, the reverse of this constructor's
        // order.
        super(viewPortHandler, trans, yAxis);
        // Kept as a YAxis field so subclasses read the axis with its own type, without a cast from
        // the base's field.
        this.mYAxis = yAxis;
    }

    /** The axis values' pixel positions, two floats a value. */
    public abstract float[] computeAxisValues();

    /** Draws the zero line. */
    public abstract void drawGridLines(Canvas canvas);

    public abstract void drawYLabels(Canvas c, float fixedPosition, float[] currentPositions, float offset);

    /** The rectangle the grid lines are clipped to. */
    public abstract RectF getGridClippingRect();

    /** Adds the grid line of the i-th position to the path. */
    public abstract Path linePath(Path path, int i, float[] positions);

    public abstract void drawAxisLine(Canvas c);
}
