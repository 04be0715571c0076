/*
 * Wraps a platform ValueAnimator behind the app's Animator3 type. Factories build it from float or
 * int values, setters forward unchanged, and update listeners are adapted so they receive this
 * wrapper instead of the ValueAnimator. Set duration, repeat count, delay and interpolator before
 * start.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Animates between the given values and reports each frame to its update listeners.
 */
public class FloatAnimator implements Animator3 {

    public final ValueAnimator animator;

    public FloatAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public static FloatAnimator ofFloat(float... values) {
        return new FloatAnimator(ValueAnimator.ofFloat(values));
    }

    public static FloatAnimator create(float... values) {
        return ofFloat(values);
    }

    public static FloatAnimator ofInt(int... values) {
        // Uses int values despite the class name, so getAnimatedValue then returns an Integer, not
        // a Float.
        return new FloatAnimator(ValueAnimator.ofInt(values));
    }

    public static FloatAnimator create(int... values) {
        return ofInt(values);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
    }

    public void setStartDelay(long delay) {
        animator.setStartDelay(delay);
    }

    public void setDelay(long delay) {
        setStartDelay(delay);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void addUpdateListener(final AnimatorUpdateListener listener) {
        // Each call adds its own adapter, so a listener added twice is called twice per frame.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onAnimationUpdate(FloatAnimator.this);
            }
        });
    }

    public Object getAnimatedValue() {
        // A boxed Float or Integer, depending on which factory built the animator.
        return animator.getAnimatedValue();
    }

    public void start() {
        animator.start();
    }

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(FloatAnimator animation);
    }

    public interface FloatAnimatorUpdateListener extends AnimatorUpdateListener {
    }
}
