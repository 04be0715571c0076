/*
 * Carries only a step code for an ad report, with no payload.
 */
package unnamed;

/**
 * Posted as an ad report goes: 10 sent, 11 failed, 12 done.
 */
public class ReportEvent {
    public final int what;

    public ReportEvent(int what) {
        this.what = what;
    }
}
