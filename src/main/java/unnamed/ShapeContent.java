/*
 * Builds an Android Path from a shape's first keyframe and reuses one Path object for every call.
 * getPath clears it and returns it empty when the shape is hidden or has no usable first value.
 * Otherwise it traces the start point, then each cubic curve, then an optional close.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

/**
 * The path of a shape: its outline as first parsed.
 */
public class ShapeContent implements PathContent {
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final ShapePath shape;
    /**
     * Shared across calls, so a caller holding an earlier result sees it change on the next call.
     */
    public final Path path = new Path();

    public ShapeContent(LottieDrawable drawable, BaseLayer layer, ShapePath shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }

    @Override
    public String getName() {
        return shape.getName();
    }

    @Override
    public void setDependencies(List<Node> contentsBefore, List<Node> contentsAfter) {
    }

    @Override
    public Path getPath() {
        path.reset();
        List<Keyframe<ShapeData>> keyframes = shape.getModifier().keyframes;
        // Only the first keyframe's start value is read; later keyframes never change the path.
        if (shape.isHidden() || keyframes.isEmpty() || keyframes.get(0).startValue == null) {
            return path;
        }
        ShapeData data = keyframes.get(0).startValue;
        PointF start = data.initialPoint;
        path.moveTo(start.x, start.y);
        // Each curve continues from the last vertex: two curves give two cubicTo segments after
        // the initial point.
        for (CubicCurve curve : data.curves) {
            path.cubicTo(curve.controlPoint1.x, curve.controlPoint1.y, curve.controlPoint2.x, curve.controlPoint2.y,
                    curve.vertex.x, curve.vertex.y);
        }
        if (data.closed) {
            path.close();
        }
        return path;
    }
}
