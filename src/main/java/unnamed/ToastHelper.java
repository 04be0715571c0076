/*
 * Builds toasts from the application context rather than from the context passed in. showToast
 * shows a toast with the short duration.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void showToast(Context context, CharSequence text) {
        makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
