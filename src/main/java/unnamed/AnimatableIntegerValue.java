/*
 * Each createAnimation call wraps the same keyframe list in a new KeyframeInterpolator. The
 * animations share keyframes but each keeps its own progress.
 */
package unnamed;

import java.util.List;

/**
 * Keyframes of a whole-number property.
 */
public class AnimatableIntegerValue extends KeyframeAnimationBase<Integer, Integer> {
    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationValue<Integer, Integer> createAnimation() {
        return new KeyframeInterpolator(keyframes);
    }
}
