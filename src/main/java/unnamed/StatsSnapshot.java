/*
 * An immutable record of six long counters, set once by the constructor and read through the
 * public final fields or the matching getters.
 */
package unnamed;

/**
 * The cache statistics at one moment: the counts and the summed times that a stats counter kept.
 */
public final class StatsSnapshot {
    /**
     * The sums are kept as long, so large totals do not wrap as an int would.
     */
    public final long primaryIntSum;
    public final long secondaryIntSum;
    public final long longCount;
    public final long longEventCount;
    public final long longSum;
    public final long missCount;

    /**
     * Arguments must come in field order, and since all six are longs, a swapped pair still
     * compiles.
     */
    public StatsSnapshot(long primaryIntSum, long secondaryIntSum, long longCount, long longEventCount,
            long longSum, long missCount) {
        this.primaryIntSum = primaryIntSum;
        this.secondaryIntSum = secondaryIntSum;
        this.longCount = longCount;
        this.longEventCount = longEventCount;
        this.longSum = longSum;
        this.missCount = missCount;
    }

    public long getPrimaryIntSum() {
        return primaryIntSum;
    }

    public long getSecondaryIntSum() {
        return secondaryIntSum;
    }

    public long getLongCount() {
        return longCount;
    }

    public long getLongEventCount() {
        return longEventCount;
    }

    public long getLongSum() {
        return longSum;
    }

    public long getMissCount() {
        return missCount;
    }
}
