/*
 * Wraps a kotlinx CompletableJob as a CompletableCoroutineJob context element and ties it to an
 * optional parent by hand. A parent that completes with a cause cancels this job. Once this job
 * completes, it drops its callback on the parent.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A job that is cancelled with its parent.
 */
public final class CoroutineJobImpl extends ContextElement implements CompletableCoroutineJob {
    /**
     * Created with no kotlinx parent, so the only link to a parent is the pair of callbacks set up
     * in the constructor.
     */
    private final CompletableJob job = JobKt.Job(null);

    public CoroutineJobImpl(@Nullable CoroutineJob parent) {
        super(KEY);
        if (parent != null) {
            // A parent that completes normally passes a null cause, which leaves this job running.
            Releasable parentHandle = parent.invokeOnCompletion(cause -> {
                if (cause != null) {
                    // A cause that is not a CancellationException is wrapped in a new one carrying
                    // only its toString text.
                    cancel(cause instanceof CancellationException ? (CancellationException) cause : new CancellationException(cause.toString()));
                }
                return Unit.INSTANCE;
            });
            // Disposing the parent handle when this job completes stops a long-lived parent from
            // keeping this job reachable.
            job.invokeOnCompletion(cause -> {
                parentHandle.dispose();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @NotNull
    @Override
    public CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    @NotNull
    @Override
    public Releasable invokeOnCompletion(@NotNull Function1<? super Throwable, Unit> handler) {
        DisposableHandle handle = job.invokeOnCompletion(handler);
        // Adapts the kotlinx DisposableHandle to Releasable through a method reference.
        return handle::dispose;
    }

    @Override
    public void cancel(@Nullable CancellationException cause) {
        job.cancel(cause);
    }
}
