/*
 * Holds one shared zero-length Continuation array built at class load; with no slots, no caller
 * can change its contents.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class EmptyContinuations {
    @JvmField
    @NotNull
    public static final Continuation<Unit>[] EMPTY_ARRAY;

    static {
        Continuation[] emptyArray = new Continuation[0];
        EMPTY_ARRAY = emptyArray;
    }
}
