/*
 * The switch is one static field shared by every caller; INSTANCE carries no state of its own.
 */
package unnamed;

/**
 * Switches that the app sets at start; off until set.
 */
public class FeatureFlags {
    public static boolean enabled;

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
