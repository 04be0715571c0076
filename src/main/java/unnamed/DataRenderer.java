/*
 * Passes the animator and viewport up to the base renderer and sets up one anti-aliased fill
 * paint, which is a public field that subclasses may restyle.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Base of the renderers that draw a chart's data: the paint its shapes are filled and stroked with.
 */
public abstract class DataRenderer extends ChartRenderer {
    public Paint renderPaint;

    public DataRenderer(ScaleAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);
    }
}
