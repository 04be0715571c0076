package unnamed;

/**
 * Switches that the app sets at start; off until set.
 */
public class FeatureFlags {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
