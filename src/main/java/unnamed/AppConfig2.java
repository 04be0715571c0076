package unnamed;

/**
 * The stats and device-id settings the ad SDK was started with.
 */
public class AppConfig2 {
    public String statsKey;
    public String url;

    public String getStatsKey() {
        return statsKey;
    }

    // Where the device id is fetched from; without one it is asked of the device.
    public String getUrl() {
        return url;
    }
}
