/*
 * Each method makes exactly one call to ConfigReader or DefaultConfig with its arguments unchanged
 * and returns that result. No caching, checks or state are added here.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static facade forwarding to ConfigReader and DefaultConfig.
 */
public final class ValueResolver {

    public static final boolean getBooleanFlag(@NotNull String key, boolean z) {
        return ConfigReader.readBoolean(key, z);
    }

    /**
     * The trailing int and Object are passed along with the three long values. Their roles are
     * decided by readLongWithDefaults, and resolveInt passes its extra arguments the same way.
     */
    public static long resolveLong(String str, long j, long j2, long j3, int i, Object obj) {
        return ConfigReader.readLongWithDefaults(str, j, j2, j3, i, obj);
    }

    public static final int getDefaultInt() {
        return DefaultConfig.readDefaultInt();
    }

    public static int resolveInt(String str, int i, int i2, int i3, int i4, Object obj) {
        return ConfigReader.readIntWithDefaults(str, i, i2, i3, i4, obj);
    }

    public static final long getLongOrDefault(@NotNull String key, long defaultValue, long min, long max) {
        return ConfigReader.readLong(key, defaultValue, min, max);
    }

    public static final int getIntOrDefault(@NotNull String key, int defaultValue, int min, int max) {
        return ConfigReader.readInt(key, defaultValue, min, max);
    }

    @Nullable
    public static final String getStringValue(@NotNull String key) {
        return DefaultConfig.readString(key);
    }
}
