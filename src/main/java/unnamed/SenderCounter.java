/*
 * Stores a sender's last send time and running total in a key-value store, with keys built from
 * the prefix.
 */
package unnamed;

/**
 * A task's runs in the task store, under its prefix: when it last sent and how many events it sent.
 */
public class SenderCounter {
    public final String prefix;
    public final TaskStore store;

    public SenderCounter(String prefix, TaskStore store) {
        this.prefix = prefix;
        this.store = store;
    }

    public void recordSent(long time, int count) {
        store.putLong(prefix + "last_time", time);
        // The stored count is read, then rewritten: 5 stored plus a count of 3 stores 8.
        store.putLong(prefix + "count", store.getLong(prefix + "count") + count);
    }
}
