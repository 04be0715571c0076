package unnamed;

import org.json.JSONObject;

public class RetryBackoffPolicy extends AbstractTask {
    public static final long[] DELAYS_SHORT = new long[]{10000L, 10000L, 20000L, 20000L, 60000L, 60000L, 120000L, 120000L, 180000L, 180000L, 360000L, 360000L, 540000L, 540000L};
    public static final long[] DELAYS_MEDIUM = new long[]{180000L, 180000L, 360000L, 360000L, 540000L, 540000L, 720000L, 720000L};
    public static final long[] DELAYS_LONG = new long[]{60000L, 60000L, 60000L, 120000L, 120000L, 180000L, 180000L, 360000L, 360000L, 540000L, 540000L};

    public RetryBackoffPolicy(TaskConfig config) {
        super(null);
        // Always fails with a NullPointerException
        PolicySettings policySettings = config.policySettings;
        throw null;
    }

    @Override
    public boolean isEnabled() {
        new JSONObject();
        PolicySettings policySettings = taskConfig.policySettings;
        throw null;
    }

    @Override
    public long[] getDelays() {
        PolicySettings policySettings = taskConfig.policySettings;
        throw null;
    }

    @Override
    public long getTimeout() {
        TimeoutSettings timeoutSettings = taskConfig.timeoutSettings;
        throw null;
    }

    @Override
    public String getTag() {
        return "register";
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }
}
