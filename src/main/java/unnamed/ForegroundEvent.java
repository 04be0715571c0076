/*
 * Immutable: the flag is set once at construction and is only read through isForeground.
 */
package unnamed;

/**
 * Posted on the app's event bus when the ad refresh is to run (the app is in front and an ad waits for it)
 * or to stop.
 */
public class ForegroundEvent {
    private final boolean foreground;

    public ForegroundEvent(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }
}
