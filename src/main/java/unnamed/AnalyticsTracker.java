package unnamed;

/**
 * The ad caps' log: each line goes to the ad SDK's log under its tag.
 */
public class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void track(String tag, String msg) {
        AdEnvironment.log(tag, msg);
    }

    public void log(String tag, String msg) {
        AdEnvironment.log(tag, msg);
    }
}
