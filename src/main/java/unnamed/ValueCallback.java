/*
 * Holds a fixed replacement value for an animated property. getValueInternal ignores every frame
 * and progress argument and returns that value; a subclass can override it to use those arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Supplies the value of an animated property in place of its keyframes' value; null leaves the
 * keyframes' value.
 */
public class ValueCallback<T> {
    @Nullable public T value;

    public ValueCallback() {
    }

    public ValueCallback(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
