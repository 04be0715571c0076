/*
 * The arguments go to Double.compare swapped, so compareEcpm(2.0, 1.0) is negative.
 */
package unnamed;

/**
 * Orders ad loaders by eCPM, the higher first.
 */
public abstract class BaseAdLoaderComparator {
    public int compareEcpm(double ecpm1, double ecpm2) {
        return Double.compare(ecpm2, ecpm1);
    }
}
