/*
 * Produces the float value of a keyframe animation at a given progress. All three public getters
 * route through computeValue. It lets a value callback override the result and otherwise
 * interpolates between the keyframe's start and end floats. getCurrentValue feeds it the current
 * keyframe and progress taken from AnimationValue.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public class FloatKeyframeAnimation extends AnimationValue {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public Float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
        Float value = computeValue(keyframe, keyframeProgress);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        // Boxes the primitive result from computeValue into a Float for the generic getValue
        // contract.
        Float value = getFloatValue(keyframe, keyframeProgress);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public float computeValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends must be set, so a keyframe missing either one throws instead of interpolating
        // with null.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            IllegalStateException e = new IllegalStateException("Missing values for keyframe.");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }
        // The callback also receives the linear keyframe progress and the overall progress. If it
        // returns null, the code falls through to plain interpolation, so a callback can override
        // only some frames.
        if (valueCallback != null) {
            Float value =
                    (Float) valueCallback.getValueInternal(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            keyframe.startValue,
                            keyframe.endValue,
                            keyframeProgress,
                            getLinearCurrentKeyframeProgress(),
                            getProgress());
            if (value != null) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return value;
            }
        }
        // Otherwise the value comes from Interpolator2.lerp on the keyframe's start and end floats
        // at keyframeProgress.
        float interpolated = Interpolator2.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
        for (int i = 0; i < 10; i++) {}
        return interpolated;
    }

    public float getCurrentValue() {
        // Uses the interpolated progress of the current keyframe, not the linear one that the
        // callback also sees.
        float value = computeValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }
}
