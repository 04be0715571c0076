/*
 * Wraps one ObjectAnimator built from float value holders and forwards the interpolator, repeat
 * count, duration and start to it, so callers can drive it through Animator3.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;

/**
 * Animates properties of a target object through the values of its holders.
 */
public class PropertyAnimator implements Animator3 {

    public final ObjectAnimator animator;

    public PropertyAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static PropertyAnimator ofHolders(Object target, FloatValuesHolder... holders) {
        PropertyValuesHolder[] values = new PropertyValuesHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            // Unwraps each holder, in order, into the platform PropertyValuesHolder it carries.
            values[i] = holders[i].holder;
        }
        return new PropertyAnimator(ObjectAnimator.ofPropertyValuesHolder(target, values));
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /**
     * A count of n plays the animation n + 1 times; ValueAnimator.INFINITE repeats it without end.
     */
    public void setRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void start() {
        animator.start();
    }
}
