/*
 * Converts between dp and pixels using the system display density.
 */
package unnamed;

import android.content.res.Resources;

public class DensityConverter {
    public float density = Resources.getSystem().getDisplayMetrics().density;

    public static float pxToDp(int pixels) {
        return pixels / Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5
        // = 28.
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
    }

    public int toPixels(float dp) {
        return (int) ((this.density * dp) + 0.5f);
    }
}
