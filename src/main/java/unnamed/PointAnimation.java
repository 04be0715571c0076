/*
 * Moves a point along a path from a keyframe's start to its end, curved when both control points
 * exist and straight otherwise. A set value callback may supply the point instead.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * A position that moves along the curve between its keyframes, bent by their path control points.
 */
public class PointAnimation extends AnimationValue<PointF, PointF> {
    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public final Path path = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();

    public PointAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue;
        if (start == null || end == null) {
            // A missing start or end skips interpolation and returns start as it is, which may be
            // null.
            return start;
        }
        if (valueCallback != null) {
            PointF value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, start, end,
                    getLinearCurrentKeyframeProgress(), keyframeProgress, getProgress());
            if (value != null) {
                return value;
            }
        }
        path.reset();
        path.moveTo(start.x, start.y);
        if (keyframe.pathCp1 != null && keyframe.pathCp2 != null) {
            // The control points are offsets: pathCp1 from the start point and pathCp2 from the
            // end point.
            path.cubicTo(start.x + keyframe.pathCp1.x, start.y + keyframe.pathCp1.y,
                    end.x + keyframe.pathCp2.x, end.y + keyframe.pathCp2.y, end.x, end.y);
        } else {
            path.lineTo(end.x, end.y);
        }
        pathMeasure.setPath(path, false);
        // Progress is a share of arc length, so 0.25 on a line from (0,0) to (100,0) gives (25,0).
        // The same point object is returned on every call, so copy it to keep it.
        pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), pos, null);
        point.set(pos[0], pos[1]);
        return point;
    }
}
