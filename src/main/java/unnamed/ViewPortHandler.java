/*
 * Keeps a chart's size, its content rectangle and its touch matrix, and derives offsets and zoom
 * from them. The left and top offsets are the rectangle's left and top, while the bottom offset is
 * measured up from the chart height. Zoom reads copy the matrix into one shared nine-value buffer,
 * so concurrent reads would share it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's area: its size, the content rectangle inside the offsets, and the zoom and pan of the
 * touch matrix.
 */
public class ViewPortHandler {
    public final Matrix mMatrixTouch = new Matrix();
    public final RectF contentRect = new RectF();
    public final float[] matrixBuffer = new float[9];
    public float chartWidth;
    public float chartHeight;

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        // With chart height 500 and content bottom 460, the bottom offset is 40.
        return chartHeight - contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    /** Whether a pixel's y lies within the content rectangle's top and bottom. */
    public boolean isInBoundsY(float y) {
        // Both edges count as inside: a y equal to top or bottom returns true.
        return y >= contentRect.top && y <= contentRect.bottom;
    }

    /** The touch matrix's y zoom. */
    public float getScaleY() {
        mMatrixTouch.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MSCALE_Y];
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    /** Whether the y axis shows its whole range: the touch matrix does not zoom it in. */
    public boolean isFullyZoomedOutY() {
        mMatrixTouch.getValues(matrixBuffer);
        // A y scale of 1 or less means no zoom on y; a scale of 1.5 returns false.
        return matrixBuffer[Matrix.MSCALE_Y] <= 1f;
    }
}
