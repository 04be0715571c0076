/*
 * Only holds the list of shape keyframes. No animation is created from it here.
 */
package unnamed;

import java.util.List;

/**
 * Parsed keyframes of a shape outline property.
 */
public class AnimatableShapeValue {
    public final List<Keyframe<ShapeData>> keyframes;

    public AnimatableShapeValue(List<Keyframe<ShapeData>> keyframes) {
        this.keyframes = keyframes;
    }
}
