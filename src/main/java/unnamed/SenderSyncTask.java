package unnamed;

public class SenderSyncTask extends AbstractTask {

    public static final long[] defaultIntervals = new long[]{10 * 1000L};
    public SenderCounter senderStore;

    public SenderSyncTask(TaskConfig config) {
        super(config);
        this.senderStore = new SenderCounter("sender_", config.store);
    }

    @Override
    public boolean execute() {
        System.currentTimeMillis();
        TaskConfig config = this.config;
        if (config.cache != null) {
            throw null;
        }
        config.load();
        AdConfigStore configStore = this.config.configStore;
        throw null;
    }

    @Override
    public long getLastRunTime() {
        TaskStore store = config.store;
        throw null;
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
