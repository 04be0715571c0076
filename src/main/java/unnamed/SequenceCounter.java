/*
 * Hands out increasing long values atomically; the field starts at 1, so the first next() returns
 * 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * 序列计数器
 */
public final class SequenceCounter {
    public static final AtomicLongFieldUpdater<SequenceCounter> NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(SequenceCounter.class,
            "number");
    public volatile long number = 1;

    public final long next() {
        return NUMBER_UPDATER.incrementAndGet(this);
    }
}
