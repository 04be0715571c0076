/*
 * Looks up an ad network's installed adapter version from its ad source, and the required version
 * from a shared map under the same key. The map starts empty, so until an entry is put, every
 * required version is code 0 with an empty name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The version of each ad network's adapter that is installed and the least one the ad SDK needs.
 */
public class VersionRegistry {
    public static final Map<String, Version> requiredVersions = new HashMap<>();

    /** The installed adapter's version, or null where none is installed. */
    public static Version getInstalledVersion(String key) {
        AdSourceBase source = AdSourceRegistry.create(key);
        // A new Version is built on every call, so compare codes, not instances.
        return source == null ? null : new Version(source.getVersionCode(), source.getVersionName());
    }

    /** The least version needed; any where none is recorded. */
    public static Version getRequiredVersion(String key) {
        Version version = requiredVersions.get(key);
        return version != null ? version : new Version(0, "");
    }

    public static class Version {
        public final int code;
        public final String name;

        public Version(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
