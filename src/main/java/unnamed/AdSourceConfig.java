package unnamed;

/**
 * What an ad source is set up with when it is initialised.
 */
public class AdSourceConfig {
    /** Whether the app takes the ad server's group packages. */
    public boolean supportGroupPackages;

    public boolean getSupportGroupPackages() {
        return supportGroupPackages;
    }
}
