/*
 * Holds one animated segment and maps its frames onto the composition's 0-to-1 progress scale. The
 * parser fills in endFrame and endValue afterwards, which is why those two are not final. Without
 * a composition, progress spans 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

/**
 * A value at a frame of an animation and how it moves on to the next keyframe's value. A keyframe
 * without an interpolator holds one value throughout.
 */
public class Keyframe<T> implements Cloneable {
    @Nullable public final ParseContext composition;
    @Nullable public final T startValue;
    @Nullable public T endValue;
    @Nullable public final Interpolator interpolator;
    public final float startFrame;
    @Nullable public Float endFrame;

    /** Control points of a path between the start and end position, relative to them. */
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    public Keyframe(@Nullable ParseContext composition, @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        // Covers all progress: with no composition, start progress is 0 and end progress is 1, and
        // without an interpolator the keyframe is static.
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // Frames are offset by the composition's start frame and divided by its length: start
        // frame 15 in a composition that starts at 0 and lasts 60 frames gives 0.25.
        return (startFrame - composition.startFrame) / composition.getDurationFrames();
    }

    public float getEndProgress() {
        if (composition == null || endFrame == null) {
            return 1f;
        }
        // An end frame of 45 in the same composition adds 30 / 60, giving 0.75; a missing end
        // frame or composition gives 1.
        return getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
    }

    public boolean containsProgress(float progress) {
        // Half-open, so a progress equal to the end progress lies outside this keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public T getStartValue() {
        return startValue;
    }

    public T getEndValue() {
        return endValue;
    }

    public float getStartValueFloat() {
        // Only for Float keyframes: any other type throws ClassCastException, and a null value
        // throws NullPointerException on unboxing.
        return (Float) startValue;
    }

    public float getEndValueFloat() {
        return (Float) endValue;
    }

    @Nullable
    public Interpolator getInterpolator() {
        return interpolator;
    }

    /** The keyframe's value: the value it starts at. */
    @Nullable
    public T getValue() {
        return startValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Keyframe<T> clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares its values and control
            // points; the AssertionError cannot occur because the class implements Cloneable.
            return (Keyframe<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** A keyframe of an int value. */
    public static class IntKeyframe extends Keyframe<Integer> {
        public IntKeyframe(@Nullable ParseContext composition, @Nullable Integer startValue, @Nullable Integer endValue,
                @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
            super(composition, startValue, endValue, interpolator, startFrame, endFrame);
        }
    }
}
