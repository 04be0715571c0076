/*
 * Hands out counters backed by LongAdder, which spreads concurrent adds over cells so threads
 * don't contend on one value. sum adds the cells up and is not an atomic snapshot while adds
 * continue.
 */
package unnamed;

import java.util.concurrent.atomic.LongAdder;

/**
 * Makes the counters of the cache statistics.
 */
public final class LongAddables {

    public static Counter create() {
        return new AdderCounter();
    }

    public static final class AdderCounter implements Counter {
        public final LongAdder adder = new LongAdder();

        @Override
        public void add(long value) {
            adder.add(value);
        }

        @Override
        public void increment() {
            adder.increment();
        }

        @Override
        public long sum() {
            return adder.sum();
        }
    }
}
