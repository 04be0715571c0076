/*
 * Only holds the list, each keyframe valued as an int array. Nothing here animates it.
 */
package unnamed;

import java.util.List;

/**
 * Parsed keyframes of a gradient colours property.
 */
public class AnimatableGradientColor {
    public final List<Keyframe<int[]>> keyframes;

    public AnimatableGradientColor(List<Keyframe<int[]>> keyframes) {
        this.keyframes = keyframes;
    }
}
