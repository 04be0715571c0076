/*
 * Each call runs a fresh ServiceLoader scan and returns the first registered source whose type
 * equals the key. Repeated lookups repeat the scan, and a key that several sources share gets
 * whichever is found first.
 */
package unnamed;

import java.util.ServiceLoader;

/**
 * Finds the adapter of an ad network among the ad sources the class path registers
 * (META-INF/services): a new one of the type asked for, or null where none is installed.
 */
public class AdSourceRegistry {
    public static AdSourceBase create(String key) {
        for (AdSourceBase source : ServiceLoader.load(AdSourceBase.class, AdSourceBase.class.getClassLoader())) {
            // equals is called on the key, so the key must not be null.
            if (key.equals(source.getSourceType())) {
                return source;
            }
        }
        return null;
    }
}
