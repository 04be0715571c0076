/*
 * Exposes to Java the library's suspended marker, which a suspending call's return value is
 * compared against.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;

public final class Coroutines {
    /** What a suspending call returns when it has suspended. */
    @NotNull
    public static Object getSuspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
