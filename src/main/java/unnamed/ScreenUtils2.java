/*
 * Caches screen metrics in static fields for the whole process: density, pixel sizes, scale
 * factors against fixed reference sizes, touch slop, real display size and an orientation code.
 * initDisplayMetrics fills them from a Context and then calls updateRealSize. updateRealSize needs
 * widthPixels and heightPixels already set to compute the deltas. ensureInitialized runs this
 * setup only until it first succeeds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public class ScreenUtils2 {
    public static float density = 1.0F;
    public static float scaledDensity;
    public static int densityDpi = 0;
    public static float widthScale = 1.0F;
    public static float heightScale = 1.0F;
    public static int widthPixels = 0;
    public static int heightPixels = 0;
    public static int displayWidth = 0;
    public static int displayHeight = 0;
    public static int deltaWidth = 0;
    public static int deltaHeight = 0;
    public static int touchSlop = 15;
    public static int orientation;

    public static boolean initialized = false;

    public ScreenUtils2() {
    }

    public static void updateRealSize(Context context) {
        if (context != null) {
            // The service, class and method are named by Strings.decrypt results. The method is
            // invoked reflectively on the default display with a Point to fill in, and the class
            // is cached in displayClass after the first lookup.
            Display display = ((WindowManager) context.getSystemService(Strings.decrypt(""))).getDefaultDisplay();

            try {
                if (displayClass == null) {
                    displayClass = Class.forName(Strings.decrypt(""));
                }

                Point point = new Point();
                displayClass.getMethod(Strings.decrypt(""), new Class[]{Point.class}).invoke(display, new Object[]{point});
                displayWidth = point.x;
                displayHeight = point.y;
                deltaWidth = displayWidth - widthPixels;
                deltaHeight = displayHeight - heightPixels;
            } catch (Exception e) {
                displayWidth = widthPixels;
                displayHeight = heightPixels;
                deltaHeight = 0;
            }
        }

        // Runs even when context is null, using whatever sizes are already cached.
        orientation = computeOrientation();
    }

    public static Class<?> displayClass;

    public static int computeOrientation() {
        // 1 when the real display is wider than the metrics width, otherwise 2; equal widths such
        // as 1080 and 1080 give 2.
        return displayWidth > widthPixels ? 1 : 2;
    }

    public static void initDisplayMetrics(Context context) {
        if (context != null && context.getResources() != null) {
            // Set before the remaining steps, so ensureInitialized will not retry even if a later
            // step throws.
            initialized = true;

            DisplayMetrics metrics;
            metrics = context.getResources().getDisplayMetrics();
            density = metrics.density;
            scaledDensity = metrics.scaledDensity;
            widthPixels = metrics.widthPixels;
            heightPixels = metrics.heightPixels;
            densityDpi = metrics.densityDpi;
            boolean isLandscape = widthPixels > heightPixels;
            int deviceWidth = isLandscape ? 480 : 800;
            int deviceHeight = isLandscape ? 800 : 480;
            // Portrait 1080x1920 gives 1080 / 480 = 2.25 and 1920 / 800 = 2.4; landscape 1920x1080
            // gives 1920 / 800 = 2.4 and 1080 / 480 = 2.25.
            widthScale = widthPixels / (float) deviceHeight;
            heightScale = heightPixels / (float) deviceWidth;
            try {
                ViewConfiguration configuration = ViewConfiguration.get(context);
                if (configuration != null) {
                    touchSlop = configuration.getScaledTouchSlop();
                }
            } catch (Error e) {
            }
            updateRealSize(context);
        }
    }

    public static int dpToPx(float dpValue) {
        // Rounds half up for positive values: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dpValue * density) + 0.5F);
    }

    public static void ensureInitialized(Context context) {
        if (!initialized)
            initDisplayMetrics(context);
    }
}
