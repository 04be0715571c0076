/*
 * Folds four floats into one int hash by repeated multiplication.
 */
package unnamed;

/**
 * Hashes the control points of a curve, to cache its interpolator.
 */
public final class CurveUtils {

    public static int hashFor(float a, float b, float c, float d) {
        int result = 17;
        // Zero is skipped because multiplying by it would zero the hash. Example: (0.5, 0, 0, 1)
        // gives (int)(31*17*0.5)=263, then (int)(31*263*1)=8153.
        if (a != 0) {
            result = (int) (31 * result * a);
        }
        if (b != 0) {
            result = (int) (31 * result * b);
        }
        if (c != 0) {
            result = (int) (31 * result * c);
        }
        if (d != 0) {
            result = (int) (31 * result * d);
        }
        return result;
    }
}
