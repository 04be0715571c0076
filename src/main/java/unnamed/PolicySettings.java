/*
 * Stores the app id in the given TaskStore under the key "register_app_id"; setting it again
 * replaces the earlier value.
 */
package unnamed;

/**
 * The device's registration: the app id it was last registered under (empty until then).
 */
public class PolicySettings {
    public final TaskStore store;

    public PolicySettings(TaskStore store) {
        this.store = store;
    }

    public String getRegisteredAppId() {
        return store.getString("register_app_id");
    }

    public void setRegisteredAppId(String appId) {
        store.putString("register_app_id", appId);
    }
}
