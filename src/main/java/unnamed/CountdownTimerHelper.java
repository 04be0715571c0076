/*
 * Runs a five-second Android countdown that reports progress to a ProgressListener every half
 * second. The constructor builds the timer and starts it at once, so creating the helper is enough
 * to begin the countdown. The public timer field stays reachable so a caller can cancel it.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class CountdownTimerHelper {
    public CountDownTimer timer;
    /**
     * Five seconds, converted to 5000 milliseconds, is the full countdown length.
     */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(5);

    public CountdownTimerHelper(ProgressListener listener) {
        // The 500 ms tick interval gives several onTick calls across the 5000 ms window before
        // onFinish runs.
        timer = new CountDownTimer(timeoutMillis, TimeUnit.MILLISECONDS.toMillis(500)) {
            @Override
            public void onTick(long millisUntilFinished) {
                long timeBegin=System.currentTimeMillis();
                // The listener always receives 0 here; millisUntilFinished is not passed on.
                listener.onProgress(0);
                long timeEnd=System.currentTimeMillis();
                if(timeEnd-timeBegin>1710933770106L){System.out.println((timeEnd-timeBegin)+"ms)");}
            }

            @Override
            public void onFinish() {
                long timeBegin=System.currentTimeMillis();
                long timeEnd=System.currentTimeMillis();
                if(timeEnd-timeBegin>1710933770106L){System.out.println((timeEnd-timeBegin)+"ms)");}
            }
        };
        // Starting here means each new instance begins its own independent countdown.
        timer.start();
    }

    /**
     * Factory that builds the helper and returns it with its timer already running.
     */
    public static CountdownTimerHelper create(ProgressListener listener) {
        long timeBegin=System.currentTimeMillis();
        CountdownTimerHelper result=new CountdownTimerHelper(listener);
        long timeEnd=System.currentTimeMillis();
        if(timeEnd-timeBegin>1710933770106L){System.out.println((timeEnd-timeBegin)+"ms)");}
        return result;
    }
}
