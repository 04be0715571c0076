/*
 * Holds one user choice, read by isLocationAllowed, which is false until set.
 */
package unnamed;

/**
 * What the user lets the app's reports read: the location only where allowed.
 */
public class PrivacyConfig {
    public boolean locationAllowed;

    public boolean isLocationAllowed() {
        return locationAllowed;
    }
}
