/*
 * Each createAnimation call wraps the same keyframe list in a new FloatKeyframeAnimation. Every
 * caller gets its own progress over shared keyframes.
 */
package unnamed;

import java.util.List;

/**
 * Keyframes of a number-valued property.
 */
public class AnimatableFloatValue extends KeyframeAnimationBase<Float, Float> {
    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationValue<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
