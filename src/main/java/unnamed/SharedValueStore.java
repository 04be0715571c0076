/*
 * Holds one static map; the getter returns the live map, so every caller's writes are seen by all
 * callers.
 */
package unnamed;

import java.util.HashMap;

public class SharedValueStore {

    public static HashMap<String, Object> sharedValues = new HashMap<>();

    public static HashMap<String, Object> getSharedValues() {
        return sharedValues;
    }
}
