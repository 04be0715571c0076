/*
 * Base for animatable values: it keeps the caller's keyframe list itself, without copying, and
 * counts as static when the list is empty or holds one keyframe without an interpolator.
 */
package unnamed;

import java.util.List;

/**
 * Keeps the parsed keyframes of a property.
 */
public abstract class KeyframeAnimationBase<V, O> implements AnimatableValue<V, O> {
    /**
     * The list passed in, so later changes to it show here.
     */
    public final List<Keyframe<V>> keyframes;

    public KeyframeAnimationBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    public boolean isEmpty() {
        return keyframes.isEmpty();
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
