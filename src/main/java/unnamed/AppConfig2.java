package unnamed;

/**
 * The stats and device-id settings the ad SDK was started with.
 */
public class AppConfig2 {
    public String statsKey;

    public String getStatsKey() {
        return statsKey;
    }
}
