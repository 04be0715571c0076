/*
 * Returns "WIFI", "MOBILE" or the string "NULL", never a null reference.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of the active network: WIFI, MOBILE, or NULL with none.
 */
public class NetworkUtils {
    public static String getNetworkType(Context context) {
        NetworkInfo info = NetworkChecker.getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return "NULL";
        }
        // Any connected network that is not Wi-Fi, Ethernet included, is reported as "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
