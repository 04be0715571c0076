/*
 * Both methods read the same stored acceptance flag, so they always agree.
 */
package unnamed;

/**
 * Whether the user agreed to the privacy terms at launch.
 */
public class ConsentChecker {
    public static boolean isGranted() {
        return AppPreferences.getAccepted();
    }

    public static boolean hasConsent() {
        return AppPreferences.getAccepted();
    }
}
