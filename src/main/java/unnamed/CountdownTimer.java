/*
 * Wraps Android's CountDownTimer and builds a fresh timer at each finish, so rounds repeat until
 * cancel is called. The timer field is guarded by this object's lock: start builds a timer only
 * when none exists, and cancel clears it.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * A countdown that starts over each time it runs out: ticks every interval, and at the end of each round
 * is told the round's number (counted from 1).
 */
public abstract class CountdownTimer {
    private final long total;
    private final long interval;
    private CountDownTimer timer;
    /**
     * Counts finished rounds; cancel never resets it, so numbering carries on after a restart.
     */
    private int step;

    public CountdownTimer(long total, long interval) {
        this.total = total;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onStep(int step);

    /** Starts the countdown unless it is running. */
    public synchronized void start() {
        if (timer != null) {
            return;
        }
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountdownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                onStep(++step);
                synchronized (CountdownTimer.this) {
                    // Only the timer that is still current clears the field and starts the next
                    // round; a replaced timer returns here.
                    if (timer != this) {
                        return;
                    }
                    timer = null;
                }
                // Clearing the field first lets start pass its guard and build the next round's
                // timer.
                start();
            }
        };
        timer.start();
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
