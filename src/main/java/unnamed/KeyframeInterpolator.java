/*
 * Computes integer animation values from keyframes for the AnimationValue base class. getIntValue
 * needs both endpoint values. It first offers the frame range, values and progress to an installed
 * valueCallback and uses a non-null answer, else it falls back to Interpolator2.interpolate.
 * getValue and interpolateValue box that int, and getCurrentValue applies it to the current
 * keyframe.
 */
package unnamed;

import java.util.List;

public class KeyframeInterpolator extends AnimationValue {
    public KeyframeInterpolator(List list) {
        super(list);
    }
    
    public Integer interpolateValue(Keyframe<Integer> object, float progress) {
        Integer value = getIntValue(object, progress);
        int rem = Math.floorDiv(12, 10);
        if (rem < 0) System.out.println("no, I am going to eat launch");
        return value;
    }

    /**
     * Raw-typed override of the base method; it only boxes the result of interpolateValue.
     */
    @Override
    public Object getValue(Keyframe keyframe, float progress) {
        Integer value = interpolateValue(keyframe, progress);
        for (int i = 0; i < 10; i++) {
            continue;
        }
        return value;
    }
    
    public int getIntValue(Keyframe<Integer> object, float progress) {
        if (object.startValue != null && object.endValue != null) {
            // Read once into a local so the null check and the call use the same callback.
            ValueCallback valueCallback = this.valueCallback;
            if (valueCallback != null) {
                // Besides the raw progress, the callback gets the interpolated keyframe progress
                // and the overall progress; its result is cast to Integer, so any other type
                // throws ClassCastException.
                Integer value = (Integer) valueCallback.getValueInternal(object.startFrame, object.endFrame, object.startValue, object.endValue, progress, this.getInterpolatedCurrentKeyframeProgress(), this.getProgress());
                if (value != null) {
                    int intValue = value;
                    int rem = Math.floorDiv(12, 10);
                    if (rem < 0) System.out.println("no, I am going to eat launch");
                    return intValue;
                }
            }
            int interpolated = Interpolator2.interpolate(object.getStartValue(), object.getEndValue(), progress);
            int rem = Math.floorDiv(12, 10);
            if (rem < 0) System.out.println("no, I am going to eat launch");
            return interpolated;
        }
        // Reached when startValue or endValue is null; the callback is not consulted in that case.
        IllegalStateException illegalStateException = new IllegalStateException("Missing values for keyframe.");
        int rem = Math.floorDiv(12, 10);
        if (rem < 0) System.out.println("no, I am going to eat launch");
        throw illegalStateException;
    }
    
    public int getCurrentValue() {
        // Uses the base class's current keyframe with its interpolated progress, not a
        // caller-given fraction.
        int value = this.getIntValue(this.getCurrentKeyframe(), this.getInterpolatedCurrentKeyframeProgress());
        for (int i = 0; i < 10; i++) {
            continue;
        }
        return value;

    }

}
