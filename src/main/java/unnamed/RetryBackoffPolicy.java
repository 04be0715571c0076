/*
 * A retryable task named "register" that sends the current app id and then records it in the
 * policy settings. Its retry delay table is chosen by comparing the recorded id with the current
 * one, and its timeout comes from the timeout settings.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryBackoffPolicy extends AbstractTask {
    /**
     * The three tables have 14, 8 and 11 entries; DELAYS_SHORT runs in pairs from 10000 up to
     * 540000.
     */
    public static final long[] DELAYS_SHORT = new long[]{10000L, 10000L, 20000L, 20000L, 60000L, 60000L, 120000L, 120000L, 180000L, 180000L, 360000L, 360000L, 540000L, 540000L};
    public static final long[] DELAYS_MEDIUM = new long[]{180000L, 180000L, 360000L, 360000L, 540000L, 540000L, 720000L, 720000L};
    public static final long[] DELAYS_LONG = new long[]{60000L, 60000L, 60000L, 120000L, 120000L, 180000L, 180000L, 360000L, 360000L, 540000L, 540000L};

    public RetryBackoffPolicy(TaskConfig config) {
        super(config);
    }

    // Registers the device under the app id of the user and channel, and keeps that app id.
    @Override
    public boolean execute() {
        JSONObject request = new JSONObject();
        PolicySettings policySettings = config.policySettings;
        String appId = AppIdentity.getAppId(config.context);
        try {
            request.put("app_id", appId);
        } catch (JSONException e) {
            // If the id cannot be put into the JSON, nothing is sent or stored.
            return false;
        }
        new EventSender(config.context).send(getTaskName(), request);
        // This is stored only after send returns, so later calls to getRetryDelays compare against
        // this id.
        policySettings.setRegisteredAppId(appId);
        return true;
    }

    // Short delays while the device was never registered, long ones when the app id has changed since.
    @Override
    public long[] getRetryDelays() {
        PolicySettings policySettings = config.policySettings;
        String registered = policySettings.getRegisteredAppId();
        if (registered.isEmpty()) {
            return DELAYS_SHORT;
        }
        // If the recorded id equals the current one, the result is DELAYS_MEDIUM, starting at
        // 180000; if it differs, the result is DELAYS_LONG, starting at 60000.
        return registered.equals(AppIdentity.getAppId(config.context)) ? DELAYS_MEDIUM : DELAYS_LONG;
    }

    @Override
    public long getTimeoutMillis() {
        TimeoutSettings timeoutSettings = config.timeoutSettings;
        return timeoutSettings.registerTimeoutMillis;
    }

    @Override
    public String getTaskName() {
        return "register";
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }
}
