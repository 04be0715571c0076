/*
 * A task that checks one event name through EventVerifier, passing null as the first argument.
 */
package unnamed;

/**
 * 埋点参数校验任务
 */
public class EventVerifyTask extends AbstractTask {

    /**
     * 需要校验的埋点
     */
    public final String eventName;

    public EventVerifyTask(TaskConfig config, String eventName) {
        super(config);
        this.eventName = eventName;
    }

    @Override
    public boolean execute() {
        // The result is always reported as true, whatever the verification does, and the task is
        // configured with a single 1000 ms retry delay and a 1000 ms timeout.
        EventVerifier.verify(null, eventName);
        return true;
    }

    @Override
    public String getTaskName() {
        return "RangersEventVerify";
    }

    @Override
    public long[] getRetryDelays() {
        return new long[]{1000};
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }

    @Override
    public long getTimeoutMillis() {
        return 1000;
    }
}
