/*
 * Static helpers for animation maths: linear blends of floats and ints, clamping, point addition,
 * and the last step of key-path matching for one content node.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Number and point helpers of the animation code.
 */
public final class Interpolator2 {

    public static float lerp(float a, float b, float percentage) {
        // lerp(10, 20, 0.25) gives 10 + 0.25 * 10 = 12.5; a percentage outside 0 to 1
        // extrapolates.
        return a + percentage * (b - a);
    }

    public static int interpolate(int a, int b, float percentage) {
        // The cast truncates toward zero, so interpolate(0, 3, 0.5) gives 1.
        return (int) (a + percentage * (b - a));
    }

    public static float clamp(float number, float min, float max) {
        // When min exceeds max, min wins.
        return Math.max(min, Math.min(max, number));
    }

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /** Adds the content to the accumulator when the key path ends at its name. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath, KeyPathTarget content) {
        // content must be a Node, because it is cast to read its name.
        String name = ((Node) content).getName();
        if (keyPath.fullyResolvesTo(name, depth)) {
            accumulator.add(currentPartialKeyPath.addKey(name).resolve(content));
        }
    }
}
