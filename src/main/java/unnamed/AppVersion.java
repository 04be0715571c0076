/*
 * Keeps a version's major and minor numbers and decides whether data of one version can be read by
 * code of another.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A version of the binary format: its major and minor numbers, then any further ones.
 */
public abstract class AppVersion {
    private static final int UNKNOWN = -1;

    private final int major;
    private final int minor;

    public AppVersion(@NotNull int... numbers) {
        // Missing numbers become -1, so a single number 1 gives major 1 and minor -1; any numbers
        // after the second are dropped.
        this.major = numbers.length > 0 ? numbers[0] : UNKNOWN;
        this.minor = numbers.length > 1 ? numbers[1] : UNKNOWN;
    }

    public final int getMajor() {
        return major;
    }

    public final int getMinor() {
        return minor;
    }

    /**
     * Whether data of this version can be read by code that knows [ourVersion]: the same major version and no
     * newer minor one (with major 0, the minor versions must match).
     */
    public final boolean isCompatibleWith(@NotNull AppVersion ourVersion) {
        if (major == 0) {
            return ourVersion.major == 0 && minor == ourVersion.minor;
        }
        // With our version at 1.4, data at 1.3 is compatible and data at 1.5 is not; 0.2 against
        // 0.3 fails, since major 0 needs an exact minor.
        return major == ourVersion.major && minor <= ourVersion.minor;
    }
}
