/*
 * Gives Java callers one static entry point to the coroutine library's cancellable start of an
 * already created coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineStarter {
    /** Starts a created coroutine through its dispatcher; a failure to start completes {@code completion}. */
    public static void start(@NotNull Continuation<Unit> continuation, @NotNull Continuation<?> completion) {
        CancellableKt.startCoroutineCancellable(continuation, completion);
    }
}
