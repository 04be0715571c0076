package unnamed;

/**
 * The stats and device-id settings the ad SDK was started with, and who hears of the CDID.
 */
public class AppConfig2 {
    public String statsKey;
    public String url;
    public String appId;
    public MessageListener listener;

    public String getAppId() {
        return appId;
    }

    public MessageListener getListener() {
        return listener;
    }

    public String getStatsKey() {
        return statsKey;
    }

    // Where the device id is fetched from; without one it is asked of the device.
    public String getUrl() {
        return url;
    }
}
