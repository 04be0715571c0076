/*
 * Counts results within a sliding time window and caps them. onShown records a pending key built
 * from event and folder. onResult turns a matching pending key into a timestamp from the monotonic
 * elapsedRealtime clock. checkCap evicts timestamps older than the window and returns 6 when
 * timestamps plus pending keys reach maxEvents, and 0 otherwise. setLimits must first receive
 * positive values, because every other entry point returns early while the tracker is disabled.
 * Each method also prints its elapsed time, but only above a fixed constant.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class RateLimitedEventTracker implements CapStrategy{
    /**
     * The window length is in seconds; evictExpired converts it to milliseconds.
     */
    public int windowSeconds;
    public int maxEvents;
    /**
     * Holds keys that were shown but have no result yet. A repeated show of the same event and
     * folder collapses into one entry.
     */
    public Set pendingKeys;
    /**
     * Holds result times in elapsedRealtime milliseconds, oldest first, because onResult appends
     * at the tail and evictExpired removes from the head.
     */
    public LinkedList<Long> timestamps;
    /**
     * This stays false until setLimits receives a positive window and a positive maximum.
     */
    public boolean enabled;

    public RateLimitedEventTracker() {
        this.windowSeconds = 0;
        this.maxEvents = 0;
        this.pendingKeys = new HashSet();
        this.timestamps = new LinkedList<>();
        this.enabled = false;
    }

    @Override
    public int checkCap(String event,String folder,String expandGroup,boolean isVpnBot,boolean adbHidden) {
        long t0 = System.currentTimeMillis();
        if (!enabled) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return 0;
        }

        // Only a folder equal to the fixed string is subject to the cap; any other folder returns
        // 0 at once.
        if (!Strings.decrypt("").equals(folder)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return 0;
        }

        if (isVpnBot) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return 0;
        }

        // Eviction runs before counting, so results outside the window do not count toward the
        // cap.
        evictExpired();

        // Pending shows take a slot too. Example: with maxEvents 3, two timestamps in the window
        // and one pending key give 3, so checkCap returns 6.
        int pendingCount = timestamps.size() + pendingKeys.size();

        StringBuffer logBuffer = new StringBuffer(Strings.decrypt(""));
        logBuffer.append(event);
        logBuffer.append(Strings.decrypt(""));
        logBuffer.append(timestamps.size());
        logBuffer.append(Strings.decrypt(""));
        logBuffer.append(Strings.decrypt(""));
        logBuffer.append(pendingKeys.size());
        logBuffer.append(Strings.decrypt(""));

        if (pendingCount >= maxEvents) {
            logBuffer.append(Strings.decrypt(""));
            AnalyticsTracker.getInstance().log(
                    Strings.decrypt(""),
                    logBuffer.toString());
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            // This is the only path that returns 6; every other path returns 0.
            return 6;
        } else {
            // normal case
            AnalyticsTracker.getInstance().log(
                    Strings.decrypt(""),
                    logBuffer.toString());
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return 0;
        }
    }

    public void setLimits(int windowSeconds, int maxEvents) {
        long t0 = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxEvents = maxEvents;
        // Zero or a negative value for either limit disables the tracker. Timestamps and pending
        // keys already held are kept.
        this.enabled = windowSeconds > 0 && maxEvents > 0;
        AnalyticsTracker.getInstance().log(
                Strings.decrypt(""),
                new StringBuilder()
                        .append(Strings.decrypt(""))
                        .append(windowSeconds)
                        .append(Strings.decrypt(""))
                        .append(maxEvents)
                        .append(Strings.decrypt(""))
                        .append(Strings.decrypt(enabled ? "" : ""))
                        .append(Strings.decrypt("")).toString()
        );
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933770011L) {
            System.out.println(dt + "");
        }

    }

    @Override
    public void onShown(String event,String folder,String expandGroup) {
        long t0 = System.currentTimeMillis();
        if (!enabled) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return;
        }
        // Only shows whose expandGroup equals the fixed string are tracked.
        if (!Strings.decrypt("").equals(expandGroup)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return;
        }
        pendingKeys.add(buildKey(event, folder));
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933770011L) {
            System.out.println(dt + "");
        }
    }

    @Override
    public void onResult(String event,String folder,String expandGroup,int ppViewDuration,String pid) {
        long t0 = System.currentTimeMillis();
        if (!enabled) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return;
        }
        if (!Strings.decrypt("").equals(expandGroup)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1710933770011L) {
                System.out.println(dt + "");
            }
            return;
        }
        String key = buildKey(event, folder);
        // Only a result whose key onShown registered adds a timestamp. Removing the key means one
        // show is counted at most once.
        if (pendingKeys.remove(key)) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }

        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933770011L) {
            System.out.println(dt + "");
        }
    }

    public final void evictExpired() {
        long t0 = System.currentTimeMillis();
        Long first = timestamps.peekFirst();
        // Example: with a 60 s window, a head timestamp 61,000 ms old meets 61,000 ≥ 60,000 and is
        // removed. The product is computed in int, so windowSeconds above Integer.MAX_VALUE / 1000
        // wraps.
        while (first != null && SystemClock.elapsedRealtime() - first >= windowSeconds * 1000) {
            timestamps.poll();
            first = timestamps.peekFirst();
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933770011L) {
            System.out.println(dt + "");
        }
    }

    public final String buildKey(String event, String folder) {
        long t0 = System.currentTimeMillis();
        // The same event and folder pair always maps to the same key, which lets onResult find the
        // entry that onShown added.
        String result = event + Strings.decrypt("") + folder;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933770011L) {
            System.out.println(dt + "");
        }
        return result;
    }

}
