/*
 * Repeating task that sends cached JSON events through an EventSender and records each batch in a
 * SenderCounter built on the task store. execute loads the event cache when it is null and sends
 * nothing while sending is disabled. After a batch it clears the cache, so the next run loads
 * again.
 */
package unnamed;

import org.json.JSONObject;

public class SenderSyncTask extends AbstractTask {

    /**
     * A single interval of 10 * 1000 ms, that is, 10 seconds.
     */
    public static final long[] defaultIntervals = new long[]{10 * 1000L};
    public SenderCounter senderStore;

    public SenderSyncTask(TaskConfig config) {
        super(config);
        this.senderStore = new SenderCounter("sender_", config.store);
    }

    // Sends the waiting events (taken from the store when none are held) while the sender is enabled.
    @Override
    public boolean execute() {
        long now = System.currentTimeMillis();
        TaskConfig config = this.config;
        if (config.cache == null) {
            config.load();
        }
        AdConfigStore configStore = this.config.configStore;
        // Returning false here leaves the loaded cache in place, so those events wait for a later
        // run.
        if (!configStore.isSendEnabled()) {
            return false;
        }
        EventSender sender = new EventSender(config.context);
        for (JSONObject event : config.cache) {
            sender.send(getTaskName(), event);
        }
        senderStore.recordSent(now, config.cache.size());
        config.cache = null;
        return true;
    }

    @Override
    public long getLastRunTime() {
        TaskStore store = config.store;
        return store.getLong(senderStore.prefix + "last_time");
    }

    @Override
    public String getTaskName() {
        return "sender";
    }

    @Override
    public long[] getIntervals() {
        return defaultIntervals;
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }
}
