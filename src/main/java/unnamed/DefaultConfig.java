/*
 * Reads the processor count and system properties through the coroutine library's helpers and
 * returns the library's values unchanged to Java callers.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultConfig {
    /** The number of processors the runtime may use. */
    public static int readDefaultInt() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    /** The system property, or null where it is unset or can't be read. */
    @Nullable
    public static String readString(@NotNull String key) {
        return SystemPropsKt.systemProp(key);
    }
}
