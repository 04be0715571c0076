/*
 * Implementations expose their keyframes and build an AnimationValue over them. K is the keyframe
 * value type and A the animated value type.
 */
package unnamed;

import java.util.List;

/**
 * A property's keyframes as parsed, which create the animation of that property.
 */
public interface AnimatableValue<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    AnimationValue<K, A> createAnimation();
}
