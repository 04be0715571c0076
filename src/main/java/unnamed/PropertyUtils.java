/*
 * Prepares properties for a stats event. It copies one JSON object's entries into another, reports
 * the device maker, and swaps a display's width and height on quarter turns.
 */
package unnamed;

import android.os.Build;
import android.view.Surface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for the properties sent with a stats event.
 */
public class PropertyUtils {
    // Copies every property of source into dest, replacing dest's value under the same name.
    public static void copyProperties(JSONObject source, JSONObject dest) throws JSONException {
        // A null source adds nothing, and dest is only touched when source has keys.
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }

    public static void mergeProperties(JSONObject source, JSONObject dest) {
        try {
            // A JSONException stops the copy midway and is only printed, so the keys copied before
            // it stay in dest.
            copyProperties(source, dest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER;
    }

    // The screen's width as the device is held upright, whatever its rotation.
    public static int getScreenWidth(int rotation, int width, int height) {
        // With width 1920 and height 1080, ROTATION_90 gives 1080 and ROTATION_0 gives 1920.
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? height : width;
    }

    public static int getScreenHeight(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? width : height;
    }
}
