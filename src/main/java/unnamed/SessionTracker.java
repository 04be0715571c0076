/*
 * Reports the flag as the text true or false under the cdid event.
 */
package unnamed;

/**
 * Records whether the device's CDID was got.
 */
public class SessionTracker {
    public static void track(boolean valid) {
        EventTracker4.track("cdid", String.valueOf(valid));
    }
}
