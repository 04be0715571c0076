/*
 * Collects animations in the order they are added; null is ignored, and duplicates are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of an animation: it keeps the animations of the contents drawn on it.
 */
public class BaseLayer {
    public final List<AnimationValue<?, ?>> animations = new ArrayList<>();

    public void addAnimation(AnimationValue<?, ?> newAnimation) {
        if (newAnimation != null) {
            animations.add(newAnimation);
        }
    }
}
