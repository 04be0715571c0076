/*
 * Static preference holder: debug mode, opt-in and the pending value live only in memory, while
 * the other values are read from and written to PreferenceStore2 under decoded keys, with the
 * token and stored flag cached in fields after a read.
 */
package unnamed;

import android.text.TextUtils;

public class AppPreferences {
    public static boolean debugMode;
    public static final String acceptedKey = StringDecoder.decode("");
    public static String pendingValue;
    public static String storedFlagKey = StringDecoder.decode("");
    public static String tokenKey = StringDecoder.decode("");
    public static String enabledKey = StringDecoder.decode("");
    public static boolean optedIn;
    public static boolean touched;
    public static boolean storedFlag;
    public static String token;
    public static int lastVersion = -1;
    public static boolean needsReload = true;
    
    static {
        // Opt-in starts true, and touched stays false until setOptedIn runs, letting getTouched
        // tell the default from an explicit choice.
        optedIn = true;
    }
    
    public static void setPendingValue(String value) {
        pendingValue = value;
    }
    
    public static void setEnabled(boolean enabled) {
        PreferenceStore2.putBoolean(enabledKey, enabled);
    }
    
    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }
    
    public static String getToken() {
        // A non-empty cached token wins; otherwise the store is read only once, since needsReload
        // is cleared here and never set again in this class, so an empty stored value stays empty
        // until setToken.
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        if (needsReload) {
            token = PreferenceStore2.getString(tokenKey, "");
            needsReload = false;
        }
        return token;
    }
    
    public static boolean getTouched() {
        return touched;
    }
    
    public static void setToken(String value) {
        token = value;
        PreferenceStore2.putString(tokenKey, value);
    }
    
    public static boolean getAccepted() {
        return PreferenceStore2.getBoolean(acceptedKey, false);
    }
    
    public static boolean getDebugMode() {
        return debugMode;
    }
    
    public static void setAccepted(boolean accepted) {
        PreferenceStore2.putBoolean(acceptedKey, accepted);
    }
    
    public static boolean getOptedIn() {
        return optedIn;
    }
    
    public static boolean getEnabled() {
        return PreferenceStore2.getBoolean(enabledKey, false);
    }
    
    public static void setOptedIn(boolean value) {
        optedIn = value;
        touched = true;
    }
    
    public static boolean getStoredFlag() {
        // Only a false cache triggers a store read, so once true the flag is served from memory
        // while false is re-read on each call.
        if (!storedFlag) {
            storedFlag = PreferenceStore2.getBoolean(storedFlagKey, false);
        }
        return storedFlag;
    }
    
    public static void setStoredFlag(boolean value) {
        storedFlag = value;
        PreferenceStore2.putBoolean(storedFlagKey, value);
    }
}
