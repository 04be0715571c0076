package unnamed;

/**
 * The stats SDK's start: it is deferred until the user has agreed to the privacy policy.
 */
public class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isDeferred() {
        return !AppPreferences.getAccepted();
    }
}
