/*
 * A callback that receives loaded settings as a map from integer keys to LoaderEntry values.
 */
package unnamed;

import java.util.HashMap;

public interface SettingsListener {
    void onSettingsLoaded(HashMap<Integer, LoaderEntry> hashMap);
}
