/*
 * Supplies the current time in milliseconds from one lazily created shared instance, either as
 * wall-clock time or, when useRealtime is set, as baseTime plus the time since boot from
 * SystemClock.elapsedRealtime().
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

public class ElapsedClock {
    public static volatile ElapsedClock instance;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first null check see a
     * fully built instance, and the second check inside the lock stops two racing threads from
     * each creating their own instance.
     */
    public static ElapsedClock getInstance() {
        if (instance == null) {
            synchronized (ElapsedClock.class) {
                if (instance == null) {
                    instance = new ElapsedClock();
                }

                if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
            }
        }

        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }

        return instance;
    }

    public long baseTime;
    public boolean useRealtime;

    /**
     * 未启用 useRealtime 时返回系统时间，否则返回 baseTime 加上 SystemClock.elapsedRealtime()
     */
    public synchronized long currentTime() {
        long result;
        if (!useRealtime) {
            result = System.currentTimeMillis();

            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return result;
        }
        result = baseTime + SystemClock.elapsedRealtime();

        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return result;
    }
}
