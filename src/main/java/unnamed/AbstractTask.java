/*
 * Base of the stats tasks: subclasses implement execute and the name. By default a task is never
 * retried or repeated, with empty delay and interval arrays and a zero timeout and last-run time.
 */
package unnamed;

/**
 * A stats task: {@link #execute} does its work and tells whether it worked; a failed run may be tried
 * again after each of its retry delays, a repeatable one runs again after its intervals.
 */
public abstract class AbstractTask {
    public final TaskConfig config;

    public AbstractTask(TaskConfig config) {
        this.config = config;
    }

    public abstract boolean execute();

    public abstract String getTaskName();

    public long[] getRetryDelays() {
        // An empty array means no retry delays, which matches the false from shouldRetry.
        return new long[0];
    }

    public boolean shouldRetry() {
        return false;
    }

    public long getTimeoutMillis() {
        return 0;
    }

    public long getLastRunTime() {
        return 0;
    }

    public long[] getIntervals() {
        return new long[0];
    }

    public boolean isRepeatable() {
        return false;
    }
}
