/*
 * Static accessors over one MMKV store, fetched through MMKVHelper by storeId on every call.
 * saveString and getStringValue share stringKey, setValue and getValue share valueKey, and
 * setLongValue and getLongValue share longKey; saveString also stores the current time, which
 * getTimestamp reads back.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

// Each method measures its own run time and prints it only when it exceeds a fixed threshold.
public class SettingsStore3 {
    /**
     * Resolved once when the class loads; every accessor reads these same names.
     */
    public static final String storeId = StringLookup.decrypt("");
    public static final String valueKey = StringLookup.decrypt("");
    public static final String stringKey = StringLookup.decrypt("");
    public static final String longKey = StringLookup.decrypt("");
    public static final String timestampKey = StringLookup.decrypt("");

    public static MMKV getStore() {
        long start = System.currentTimeMillis();
        // The store is not cached here, so every accessor pays for this lookup and saveString pays
        // for it twice.
        MMKV store = MMKVHelper.getInstance(storeId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

        return store;
    }

    public static void saveString(String value) {
        long start = System.currentTimeMillis();
        getStore().encode(stringKey, value);
        // Written after the string, so getTimestamp reports when saveString last ran; setValue and
        // setLongValue leave it unchanged. Example: saveString("a") at time T makes getStringValue
        // return "a" and getTimestamp return T.
        getStore().encode(timestampKey, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

    }

    public static String getValue() {
        long start = System.currentTimeMillis();
        // Returns the default given here when the key was never written.
        String value = getStore().getString(valueKey, "");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

        return value;
    }

    public static void setValue(String value) {
        long start = System.currentTimeMillis();
        getStore().encode(valueKey, value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

    }

    public static long getTimestamp() {
        long start = System.currentTimeMillis();
        // 0 when no timestamp has been stored.
        long timestamp =getStore().getLong(timestampKey, 0L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

        return timestamp;
    }

    public static void setLongValue(long value) {
        long start = System.currentTimeMillis();
        getStore().encode(longKey, value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

    }

    public static String getStringValue() {
        long start = System.currentTimeMillis();
        String value = getStore().getString(stringKey, "");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

        return value;
    }

    public static long getLongValue() {
        long start = System.currentTimeMillis();
        long value = getStore().getLong(longKey, 0L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710933769980L) {
            System.out.println(elapsed + "");
        }

        return value;
    }
}
