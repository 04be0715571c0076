/*
 * Pairs an ad source with the key read from it and a creation time in milliseconds; the factory
 * refuses sources without a key.
 */
package unnamed;

import android.text.TextUtils;

public class CacheEntry {
    /**
     * Read once from the source at construction, so a later change to what source.getKey() returns
     * is not seen here.
     */
    public final String key;

    public final long timestamp;

    public final AdSource source;

    /**
     * A null source throws NullPointerException because getKey is called on it; an empty key is
     * not rejected here, unlike in of.
     */
    public CacheEntry(AdSource source, long timestamp) {
        this.timestamp = timestamp;
        this.key = source.getKey();
        this.source = source;
    }

    /**
     * Returns null rather than throwing when the source is null or its key is null or empty
     * (TextUtils.isEmpty covers both). Otherwise stamps the entry with the current wall-clock
     * time.
     */
    public static CacheEntry of(AdSource source) {
        long startTime = System.currentTimeMillis();
        try {
            if (source == null) {
                return null;
            }
            if (TextUtils.isEmpty(source.getKey())) {
                return null;
            }
            return new CacheEntry(source, System.currentTimeMillis());
        } finally {
            long endTime = System.currentTimeMillis();
            long timeTaken = endTime - startTime;
            if (timeTaken > 1710933770009L) {
                System.out.println(timeTaken + "ms)");
            }
        }
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        try {
            return key;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1710933770009L) {
                System.out.println(timeTaken + "ms)");
            }
        }
    }

    /**
     * Epoch milliseconds from System.currentTimeMillis when built through of; the constructor
     * accepts any value.
     */
    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        try {
            return timestamp;
        } finally {
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1710933770009L) {
                System.out.println(timeTaken + "ms)");
            }
        }
    }
}
