/*
 * Two static gates for network calls: restricted until the stored privacy acceptance is set, and
 * offline when the network utility reports no connection.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Whether the app may reach its backend: not before the privacy terms are agreed, nor offline.
 */
public class Connectivity {
    public static boolean isRestricted() {
        // The negation of the flag that ConsentChecker reads.
        return !AppPreferences.getAccepted();
    }

    public static boolean isOffline() {
        return !NetworkUtils.isConnected();
    }
}
