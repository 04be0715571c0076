/*
 * Holds one outline as a start point, the cubic curves that follow it, and a closed flag, all
 * assigned once at construction.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A shape outline: its first point, the curves from there, and whether it closes.
 */
public class ShapeData {
    public final PointF initialPoint;
    public final boolean closed;
    public final List<CubicCurve> curves;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurve> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }
}
