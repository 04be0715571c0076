/*
 * Static helpers that read system services and package data for a context and return plain values.
 * The network methods share getActiveNetwork, which gives null when the connectivity service or an
 * active network is missing. Every other helper likewise falls back to 0, an empty string or null
 * instead of throwing.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

import java.util.TimeZone;

/**
 * The state of the active network, and what a device report tells of the device and the app.
 */
public class NetworkChecker {
    public static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // isAvailable asks whether the network can be used, while isConnected below needs an
        // established connection, so a network can pass here yet fail there.
        return info != null && info.isAvailable();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static long getInstallTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        // firstInstallTime is in milliseconds since the epoch; 0 means the package info could not
        // be read.
        return info == null ? 0 : info.firstInstallTime;
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for the basic PackageInfo only, and a missing package is turned into
            // null for the callers above.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getCarrierName() {
        // The carrier helpers use the app from Utils.getApp rather than a passed context, and give
        // an empty string when the telephony service is missing.
        TelephonyManager manager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    public static String getCountryCode() {
        TelephonyManager manager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkCountryIso();
    }

    // The last known latitude and longitude, where the app may read them.
    public static double[] getLocation(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider's cached fix is read and no new fix is requested, so null also
        // means none is cached; otherwise the result is {latitude, longitude}.
        Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        return location == null ? null : new double[]{location.getLatitude(), location.getLongitude()};
    }

    public static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first and height second, both in pixels, for example "1080x2340" on a
        // portrait screen.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getConnectionType() {
        return NetworkUtils.getNetworkType(Utils.getApp());
    }

    public static String getTimeZone(Context context) {
        return TimeZone.getDefault().getID();
    }
}
