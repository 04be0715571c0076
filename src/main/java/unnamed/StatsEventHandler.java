/*
 * Turns an ad stats event into one tracked line under uroi_ad, with its four fields joined by
 * single spaces.
 */
package unnamed;

/**
 * Records an ad stats event: what was done with the ad, on which network, and whether it worked.
 */
public class StatsEventHandler {
    public static void handleEvent(UroiAdStatsEvent event) {
        EventTracker4.track("uroi_ad", event.getOperate() + " " + event.getAdn() + " " + event.getPlatform()
                + " " + event.getSuccess());
    }
}
