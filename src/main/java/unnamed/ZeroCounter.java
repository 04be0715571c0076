/*
 * Singleton CounterSource whose count is always 0 and whose reset does nothing; use INSTANCE.
 */
package unnamed;

public final class ZeroCounter implements CounterSource {
     public static final int ZERO = 0;
     public static final ZeroCounter INSTANCE = new ZeroCounter();

     @Override public int getCount() {
        return ZERO;
    }

     @Override public void reset() {
    }
}
