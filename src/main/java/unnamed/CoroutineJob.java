/*
 * Describes a job as a coroutine-context element. Callers can check whether it is active, read why
 * it was cancelled, register completion handlers whose returned handle releases them, and cancel
 * it with an optional cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A cancellable piece of work in a coroutine context, found there by {@link #KEY}.
 */
public interface CoroutineJob extends CoroutineContext.Element {
    /**
     * An anonymous object, so the key matches only itself.
     */
    CoroutineContext.Key<CoroutineJob> KEY = new CoroutineContext.Key<CoroutineJob>() {
    };

    boolean isActive();

    @NotNull
    CancellationException getCancellationException();

    /** Calls the handler once the job completes, with the cause of its failure or null. */
    @NotNull
    Releasable invokeOnCompletion(@NotNull Function1<? super Throwable, Unit> handler);

    void cancel(@Nullable CancellationException cause);
}
