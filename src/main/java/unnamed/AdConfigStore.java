/*
 * Reads the send switch from the task store; only the exact string "0" turns sending off, so any
 * other value, null included, leaves it on.
 */
package unnamed;

/**
 * The sender's stored config: whether it may send the waiting events (on until turned off).
 */
public class AdConfigStore {
    public final TaskStore store;

    public AdConfigStore(TaskStore store) {
        this.store = store;
    }

    public boolean isSendEnabled() {
        return !"0".equals(store.getString("sender_enabled"));
    }
}
