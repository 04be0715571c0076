/*
 * Thin static wrappers over the coroutines library's system-property reader, plus default-argument
 * bridges in which a bit mask chooses which bounds fall back to their defaults.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the coroutines library's settings from system properties, with defaults and bounds.
 */
public final class ConfigReader {
    public static boolean readBoolean(@NotNull String key, boolean defaultValue) {
        return SystemPropsKt.systemProp(key, defaultValue);
    }

    public static long readLong(@NotNull String key, long defaultValue, long min, long max) {
        return SystemPropsKt.systemProp(key, defaultValue, min, max);
    }

    public static int readInt(@NotNull String key, int defaultValue, int min, int max) {
        return SystemPropsKt.systemProp(key, defaultValue, min, max);
    }

    // default-argument variant: bit 2 of mask drops min (1), bit 3 drops max (Long.MAX_VALUE)
    public static long readLongWithDefaults(String key, long defaultValue, long min, long max, int mask, Object unused) {
        // Example: mask 12 reads with bounds 1 and Long.MAX_VALUE whatever min and max were
        // passed; mask 4 keeps the caller's max.
        return readLong(key, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
    }

    // default-argument variant: bit 2 of mask drops min (1), bit 3 drops max (Integer.MAX_VALUE)
    public static int readIntWithDefaults(String key, int defaultValue, int min, int max, int mask, Object unused) {
        // Mask bits 0 and 1 are ignored, so key and defaultValue are always used as passed.
        return readInt(key, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }
}
