/*
 * Gathers what the stats tasks share. One preferences-backed store has the policy settings and the
 * config store built over it, alongside fresh timeout settings. The event cache stays null until
 * load runs, and each load replaces it.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * What the stats tasks share: the register policy and the timeouts, the store of their state, the
 * events waiting to be sent (null until loaded) and the stored config of the sender.
 */
public class TaskConfig {
    public final Context context;
    public final PolicySettings policySettings;
    public final TimeoutSettings timeoutSettings = new TimeoutSettings();
    public final TaskStore store;
    public final AdConfigStore configStore;
    public List<JSONObject> cache;

    public TaskConfig(Context context) {
        this.context = context;
        // The store must exist first, because both the policy settings and the config store are
        // built from it.
        store = new TaskStore(context);
        policySettings = new PolicySettings(store);
        configStore = new AdConfigStore(store);
    }

    // Takes the events the store keeps into the cache.
    public void load() {
        cache = store.takeEvents();
    }
}
