/*
 * Static on/off switch plus a check of whether a channel or network name contains a fixed marker
 * string. While disabled, isCarrierNetwork returns false. When enabled, it checks the channel read
 * by ChannelSource and falls back to the product's network info only when that channel is empty.
 */
package unnamed;

public class NetworkStateChecker2 {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean mEnabled) {
        enabled = mEnabled;
    }

    public static boolean isCarrierNetwork() {
        if (enabled) {
            String channelName = ChannelSource.readChannel();
            String value = "";
            if (!channelName.isEmpty()) {
                value = channelName;
            } else {
                int type = AppEnvironment.getInstance().getProduct().getNetMode();
                // Net mode 0 reads getMobileOperator; any other value reads getWifiSsid.
                if (type == 0) {
                    value = AppEnvironment.getInstance().getProduct().getMobileOperator();
                } else {
                    value = AppEnvironment.getInstance().getProduct().getWifiSsid();
                }
            }
            boolean isCarrierNet = value.contains(Strings.decrypt(""));
            return isCarrierNet;
        }
        return false;
    }
}
