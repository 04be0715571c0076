/*
 * Provides a single Provider through a lazily loaded holder class. Its initialize always returns
 * false, and getString always returns an empty string.
 */
package unnamed;

import android.content.Context;

/**
 * Finds the device maker's OUID service. None answers on this device: starting it reports it absent
 * and every id it is asked for is empty.
 */
public class SdkLocator {
    public static class Holder {
        public static final Provider provider = new Provider();
    }

    public static class Provider {
        public boolean initialize(Context context) {
            return false;
        }

        public String getString(Context context, String key) {
            return "";
        }
    }
}
