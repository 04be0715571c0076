/*
 * Carries one step of a profile request and, for the done step, its payload; the one-argument
 * constructor leaves data null.
 */
package unnamed;

/**
 * Posted as a profile id goes: 0 sent, 1 done (with its data), 2 failed.
 */
public class ProfileEvent {
    public final int what;
    public final Object data;

    public ProfileEvent(int what) {
        this(what, null);
    }

    public ProfileEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
