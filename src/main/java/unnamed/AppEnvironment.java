/*
 * A process-wide singleton that holds a snapshot of the device's network state and gives views
 * onto the app's settings. The snapshot stays blank until the Delegate from getDelegate is given
 * the Application and runs Product.read on it. Config reads the current product and AppContext's
 * config at each call, and Settings reads the user id from that config.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * What the app knows of the device it runs on, read once the app has started.
 */
public class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    /**
     * Until the delegate runs this is a blank Product: netMode 0 and empty strings, the same as a
     * mobile network with no known operator.
     */
    public Product product = new Product();
    public Settings settings = new Settings();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public Delegate getDelegate() {
        // Each init call reads the device again and swaps in a new Product, so a Product handed
        // out earlier keeps its old values.
        return app -> product = Product.read(app);
    }

    public Product getProduct() {
        return product;
    }

    public Settings getSettings() {
        return settings;
    }

    public Config getConfig() {
        return new Config();
    }

    public interface Delegate {
        void init(Application app);
    }

    /**
     * The network the device is on: 0 for a mobile network, with its operator's name, 1 for wifi,
     * with the SSID.
     */
    public static class Product {
        public int netMode;
        public String mobileOperator = "";
        public String wifiSsid = "";
        public String prdId = "";

        public static Product read(Context context) {
            Product product = new Product();
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            // netMode is 1 only for an active wifi network; a missing connectivity service, no
            // active network or any other network type all give 0.
            product.netMode = network != null && network.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null && telephony.getNetworkOperatorName() != null) {
                product.mobileOperator = telephony.getNetworkOperatorName();
            }
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            // Missing services or null values keep the empty-string defaults, so these two getters
            // never return null.
            if (info != null && info.getSSID() != null) {
                product.wifiSsid = info.getSSID();
            }
            return product;
        }

        public int getNetMode() {
            return netMode;
        }

        public String getMobileOperator() {
            return mobileOperator;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public String getPrdId() {
            return prdId;
        }
    }

    /**
     * The signed-in user, as the app's settings hold it.
     */
    public static class Settings {
        public String getUserId() {
            return AppContext.getConfig() == null ? null : AppContext.getConfig().userId;
        }
    }

    /**
     * The backend's base urls as the app's settings hold them, with the network the device is on: the
     * alternate one is the test base url.
     */
    public class Config {
        public int getNetMode() {
            return product.getNetMode();
        }

        public String getBaseUrl() {
            // Unlike Settings, this uses AppContext's config without checking it for null, so the
            // config must be set before a base url is asked for.
            return AppContext.getConfig().getCommonBaseUrl();
        }

        public String getAlternateBaseUrl() {
            return AppContext.getConfig().getCommonTestBaseUrl();
        }
    }
}
