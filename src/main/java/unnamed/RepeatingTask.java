/*
 * Runs a Runnable over and over through a Handler message loop. start stores the task, initial
 * delay and interval, then calls scheduleNext. scheduleNext posts FIRST_TICK if not paused, which
 * schedules a run after initialDelay, or TICK if paused, which schedules a run after interval.
 * Each RUN_TASK runs the task and reposts itself after interval until cancelScheduled removes it.
 * The paused flag is read from stateHolder at construction. pause() stores it again after the
 * first run from the initial-delay message or after runNow, so later starts skip the initial
 * delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask {
    public long interval;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that builds this
     * object.
     */
    public Handler handler = new TickHandler();
    public long initialDelay;
    /**
     * Once true, scheduleNext uses interval instead of initialDelay for the first run.
     */
    public boolean paused;
    /**
     * True when no run loop has been posted. scheduleNext clears it and cancelScheduled sets it
     * again, which keeps a second loop from being started.
     */
    public boolean idle;
    public CdidStore stateHolder = new CdidStore(AdEnvironment.getAppContext(), Strings.decrypt(""));
    public Runnable task;


    /**
     * The message "what" codes that TickHandler handles. Only RUN_TASK runs the task; the others
     * just schedule a RUN_TASK.
     */
    private static class StartMessageId {
        static final int START = 0;
        static final int FIRST_TICK = 1;
        static final int TICK = 2;
        static final int RUN_TASK = 3;

    }

    public RepeatingTask() {
        paused = stateHolder.getBoolean(Strings.decrypt(""), false);
        idle = true;
    }

    public class TickHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            long a = System.currentTimeMillis();
            switch(message.what) {
                case StartMessageId.START:
                    // Any pending RUN_TASK is cleared first, so restarting does not leave two
                    // loops queued.
                    removeMessages(StartMessageId.RUN_TASK);
                sendEmptyMessageDelayed(StartMessageId.RUN_TASK, getInterval(RepeatingTask.this));
                    break;
                case StartMessageId.FIRST_TICK:
                    Message m = Message.obtain();
                m.what = StartMessageId.RUN_TASK;
                // arg1 marks this message as the initial-delay run. For example, with initialDelay
                // 5000 it carries 5000, while the later messages sent by sendEmptyMessageDelayed
                // carry 0.
                m.arg1 = (int) getInitialDelay(RepeatingTask.this);
                sendMessageDelayed(m, getInitialDelay(RepeatingTask.this));
                break;
                case StartMessageId.TICK:
                    sendEmptyMessageDelayed(StartMessageId.RUN_TASK, getInterval(RepeatingTask.this));
                    break;
                case StartMessageId.RUN_TASK:
                    getTask(RepeatingTask.this).run();
                // only the first delayed message carries the initial delay in arg1
                if(message.arg1 == getInitialDelay(RepeatingTask.this)) {
                    pauseOn(RepeatingTask.this);
                }
                // Reposting after every run is what makes the loop continue.
                sendEmptyMessageDelayed(StartMessageId.RUN_TASK, getInterval(RepeatingTask.this));
                break;
            }
            long b = System.currentTimeMillis();
            if(b - a > 1710933769874L) {
                System.out.println(b - a + "");
            }
        }
    }

    /**
     * Saves the flag through stateHolder, so a later instance's constructor starts in paused mode.
     */
    public final void pause() {
        long a = System.currentTimeMillis();
        paused = true;
        stateHolder.putBoolean(Strings.decrypt(""), true);
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Runs the task at once on the calling thread, after cancelling pending runs. Because
     * cancelScheduled sets idle, a later scheduleNext restarts the loop, and it uses interval
     * since paused is now set.
     */
    public void runNow() {
        long a = System.currentTimeMillis();
        cancelScheduled();
        task.run();
        if(!paused) {
            pause();
        }
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * This static accessor, like the others, lets TickHandler read the enclosing instance's
     * fields.
     */
    public static long getInterval(RepeatingTask r) {
        long a = System.currentTimeMillis();
        long j = r.interval;
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
        return j;
    }

    public static long getInitialDelay(RepeatingTask r) {
        long a = System.currentTimeMillis();
        long j = r.initialDelay;
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
        return j;
    }

    public static Runnable getTask(RepeatingTask r) {
        long a = System.currentTimeMillis();
        Runnable j = r.task;
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
        return j;
    }

    public static void pauseOn(RepeatingTask r) {
        long a = System.currentTimeMillis();
        r.pause();
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Posts only when idle, but always clears idle. A second call before cancelScheduled therefore
     * posts nothing.
     */
    public void scheduleNext() {
        long a = System.currentTimeMillis();
        if(idle) {
            if (!paused) {
                handler.sendEmptyMessage(StartMessageId.FIRST_TICK);
            } else {
                handler.sendEmptyMessage(StartMessageId.TICK);
            }
        }
        Strings.decrypt("");
        Strings.decrypt("");
        idle = false;
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Removes only RUN_TASK messages. A FIRST_TICK or TICK still queued will go on to post a
     * RUN_TASK.
     */
    public void cancelScheduled() {
        long a = System.currentTimeMillis();
        handler.removeMessages(StartMessageId.RUN_TASK);
        Strings.decrypt("");
        Strings.decrypt("");
        idle = true;
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * The fields are set before scheduling because the handler reads them later, when messages
     * arrive. If a loop is already running, only the fields change, and the next repost picks up
     * the new interval.
     */
    public void start(Runnable task, long initialDelay, long interval) {
        long a = System.currentTimeMillis();
        this.task = task;
        this.initialDelay = initialDelay;
        this.interval = interval;
        scheduleNext();
        long b = System.currentTimeMillis();
        if(b - a > 1710933769874L) {
            System.out.println(b - a + "");
        }
    }
}
