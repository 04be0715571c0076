package unnamed;

/**
 * Reports of the ad code: a log line of the given kind goes to the stats log.
 */
public class AdReporter {

    public static void log(int type, String message) {
        EventTracker4.track(String.valueOf(type), message);
    }
}
