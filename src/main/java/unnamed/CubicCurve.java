/*
 * Holds the three points of one cubic segment: two control points and the end vertex, as public
 * references fixed at construction.
 */
package unnamed;

import android.graphics.PointF;

/**
 * One cubic curve of a shape outline, to its vertex.
 */
public class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
