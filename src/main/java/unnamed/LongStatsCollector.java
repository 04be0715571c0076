/*
 * Keeps six running counters updated through the Animator2 callbacks and returns their current
 * sums as a StatsSnapshot. setRepeatCount and setRepeatMode add to two int sums, and start
 * increments missCount. setDuration and setStartDelay each increment their own counter and add
 * their argument to the shared longSum. mergeFrom adds in another collector's snapshot.
 */
package unnamed;


/**
 * 统计返回简略数据
 */
public final class LongStatsCollector implements Animator2 {
    public final Counter primaryIntSum = LongAddables.create();
    public final Counter secondaryIntSum = LongAddables.create();
    public final Counter longCount = LongAddables.create();
    public final Counter longEventCount = LongAddables.create();
    public final Counter longSum = LongAddables.create();
    public final Counter missCount = LongAddables.create();


    @Override
    public final void setDuration(long j) {
            this.longCount.increment();
            // longSum also receives start delays, so once values are added, durations and delays
            // cannot be told apart in it.
            this.longSum.add(j);
        }




    public final void mergeFrom(Animator2 m) {
        // The snapshot is taken first, so merging this collector into itself adds its current
        // values exactly once.
        StatsSnapshot o = m.getInterpolator();
            this.primaryIntSum.add(o.getPrimaryIntSum());
        this.secondaryIntSum.add(o.getSecondaryIntSum());
        this.longCount.add(o.getLongCount());
        this.longEventCount.add(o.getLongEventCount());
        this.longSum.add(o.getLongSum());
        this.missCount.add(o.getMissCount());
    }

    @Override
    public final void setRepeatCount(int i) {
        this.primaryIntSum.add(i);
    }

    @Override
    public final StatsSnapshot getInterpolator() {
        return new StatsSnapshot(this.primaryIntSum.sum(), this.secondaryIntSum.sum(), this.longCount.sum(), this.longEventCount.sum(), this.longSum.sum(), this.missCount.sum());
    }

    @Override
    public final void start() {
        this.missCount.increment();
    }

    @Override
    public final void setRepeatMode(int i) {
        this.secondaryIntSum.add(i);
    }

    @Override
    public final void setStartDelay(long j) {
        this.longEventCount.increment();
        this.longSum.add(j);
    }




}
