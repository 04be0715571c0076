/*
 * Asks the system to pin the named widget class to the home screen. No success callback is passed.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

/**
 * Asks the launcher to add the home-screen widget of the given class.
 */
public class SystemBridge {
    public static void queryInt(Context context, String widgetClassName) {
        // requestPinAppWidget exists only from API 26, so on older versions this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager.getInstance(context).requestPinAppWidget(new ComponentName(context, widgetClassName), null, null);
        }
    }
}
