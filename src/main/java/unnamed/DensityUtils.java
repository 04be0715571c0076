/*
 * Returns the density of the system-wide display metrics, not of any one context's configuration.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The screen density that animation sizes, given in dp, are scaled by.
 */
public final class DensityUtils {

    public static float getScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
