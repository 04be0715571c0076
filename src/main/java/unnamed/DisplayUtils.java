/*
 * Static helpers that read the given context's display metrics. Conversions round to the nearest
 * whole pixel.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen sizes, dp to px, and taking a view out of its parent.
 */
public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        // For example, 1.5dp at density 2.625 is 3.9375, which rounds to 4px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void detachView(View view) {
        // Does nothing for a null view, or for a view whose parent is missing or is not a
        // ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
