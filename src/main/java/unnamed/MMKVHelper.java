/*
 * Returns the MMKV instance for an id. MMKV must be initialised before this is called.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Opens the MMKV store with the given id.
 */
public class MMKVHelper {
    public static MMKV getInstance(String id) {
        return MMKV.mmkvWithID(id);
    }
}
