/*
 * Keyframe animation value that yields a PointF between a keyframe's start and end points.
 * getValue forwards to interpolatePoint. That method first offers the frame range, both points and
 * the progress values to an attached value callback and returns its result if it is non-null.
 * Otherwise it interpolates linearly into one reused tempPoint, so each call overwrites the point
 * returned by the previous linear call.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;

import java.util.List;

public class PointFInterpolator extends AnimationValue {
  /**
   * Reused for every linear result to avoid allocation; callers that keep a returned point must
   * copy it before the next call.
   */
  public final PointF tempPoint = new PointF();

  public PointFInterpolator(List keyframes) {
    super(keyframes);
  }

  @Override public Object getValue(Keyframe keyframe, float keyframeProgress) {
    PointF pointF = interpolatePoint(keyframe, keyframeProgress);

    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }

    return pointF;
  }

  public PointF interpolatePoint(Keyframe<PointF> keyframe, float keyframeProgress) {
    // A keyframe missing either end cannot be interpolated, so this fails immediately with
    // IllegalStateException.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF cp1 = keyframe.startValue;
    PointF cp2 = keyframe.endValue;
    ValueCallback<PointF> callback = valueCallback;
    if (callback != null) {
      PointF value = callback.getValueInternal(keyframe.startFrame,
          keyframe.endFrame, cp1, cp2, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getProgress());
      if (value != null) {
        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
        return value;
      }
    }

    // Linear blend per axis: start (0, 0), end (10, 20) and progress 0.25 give (2.5, 5).
    tempPoint.set(
        cp1.x + (cp2.x - cp1.x) * keyframeProgress,
        cp1.y + (cp2.y - cp1.y) * keyframeProgress
    );

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

    return tempPoint;
  }
}
