/*
 * Holds the keyframe list exactly as passed; the list is neither copied nor checked.
 */
package unnamed;

import java.util.List;

/**
 * Parsed keyframes of a colour property.
 */
public class FillColor {
    public final List<Keyframe<Integer>> keyframes;

    public FillColor(List<Keyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
