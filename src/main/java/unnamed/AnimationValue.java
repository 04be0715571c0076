/*
 * Subclasses supply only getValue for one keyframe and a fraction through it. This base finds the
 * keyframe the overall progress falls in, turns the progress into a 0 to 1 fraction of that
 * keyframe, and runs the fraction through the keyframe's interpolator. Listeners and the value
 * callback are only stored here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The value of a property animated through keyframes at the current progress.
 *
 * @param <K> the keyframes' value type
 * @param <A> the animated value type
 */
public abstract class AnimationValue<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>(1);
    /**
     * Must not be empty, because getCurrentKeyframe falls back to the first and last entries.
     */
    public final List<? extends Keyframe<K>> keyframes;
    public float progress = 0f;
    public ValueCallback<A> valueCallback;

    public AnimationValue(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(ValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public float getProgress() {
        return progress;
    }

    /** The keyframe the current progress falls in, or the nearest one. */
    public Keyframe<K> getCurrentKeyframe() {
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        Keyframe<K> first = keyframes.get(0);
        // Before the first keyframe the first is used; after it or in a gap, the last. With
        // keyframes over 0.2 to 0.5 and 0.6 to 0.9, progress 0.1 picks the first, while 0.55 or
        // 0.95 picks the last.
        return progress < first.getStartProgress() ? first : keyframes.get(keyframes.size() - 1);
    }

    /** How far the current progress is through the current keyframe, from 0 to 1. */
    public float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Example: a keyframe from 0.2 to 0.6 at progress 0.5 gives 0.3 / 0.4 = 0.75. When the
        // fallback keyframe does not contain the progress, the result leaves the 0 to 1 range,
        // such as a negative value before the first keyframe.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    /** The linear progress through the current keyframe after its interpolator. */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // A non-static keyframe needs an interpolator. A linear curve leaves 0.75 as it is, and an
        // easing curve reshapes it.
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public A getValue() {
        // The keyframe is looked up twice, here and inside the progress call. Both calls agree
        // only while the progress stays unchanged.
        return getValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
