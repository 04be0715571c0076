/*
 * Base for sets of keyframes; subclasses supply copy and the value at a given progress.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The keyframes of one animated value, in order, and the value at a progress between them. With two
 * keyframes the set moves through the second one's interpolator; an evaluator, when set, works out the
 * values between two keyframes.
 */
public abstract class KeyframeSetBase {
    public final ArrayList<Keyframe> keyframes;
    public final int count;
    public final Interpolator interpolator;
    /**
     * Null until set, and can be set after construction.
     */
    public TypeEvaluator evaluator;

    /**
     * Needs at least one keyframe, because the last one is read for the interpolator; the array is
     * copied into a new list, and count is fixed at its length.
     */
    public KeyframeSetBase(Keyframe... keyframes) {
        this.keyframes = new ArrayList<>(Arrays.asList(keyframes));
        this.count = keyframes.length;
        this.interpolator = keyframes[keyframes.length - 1].getInterpolator();
    }

    public abstract KeyframeSetBase copy();

    public abstract Object getValue(float progress);
}
