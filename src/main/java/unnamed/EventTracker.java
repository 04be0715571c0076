/*
 * A deprecated process-wide singleton whose constructor and event methods do no work. Each public
 * method only measures its own elapsed time with System.currentTimeMillis and prints it when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

/**
 * 已弃用的单例，方法不做任何处理，仅保留耗时统计
 */
@Deprecated
public class EventTracker {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed instance.
     */
    public static volatile EventTracker instance;

    public EventTracker(Context context) {
    }

    public static EventTracker getInstance(Context context) {
        long start = System.currentTimeMillis();
        // The finally block measures the time even if construction throws; the inner null check
        // under the class lock keeps creation to a single instance.
        try {
            if (instance == null) {
                synchronized (EventTracker.class) {
                    if (instance == null) {
                        instance = new EventTracker(context);
                    }
                }
            }

            EventTracker result = instance;
            return result;
        } finally {
            long cost = System.currentTimeMillis() - start;
            // The elapsed time is printed only when it is above this fixed threshold.
            if (cost > 1710933770002L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    public void trackEvent(String eventName) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770002L) {
            System.out.println(cost + "ms)");
        }

    }

    public void flush() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770002L) {
            System.out.println(cost + "ms)");
        }

    }
}
