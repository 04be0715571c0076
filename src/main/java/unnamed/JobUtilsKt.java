/*
 * Helpers around CoroutineJob: creating a completable job with an optional parent, checking or
 * cancelling the job found in a CoroutineContext under CoroutineJob.KEY, and tying a Releasable to
 * a job's completion. The context helpers treat a missing job differently: cancelJob and
 * ensureActive skip it, while requireJob throws.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobUtilsKt {
    @NotNull
    public static final CompletableCoroutineJob createScope(@Nullable CoroutineJob job) { return new CoroutineJobImpl(job); }

    /**
     * Throws the job's own cancellation exception, so the caller sees the cause the job was
     * cancelled with.
     */
    public static final void ensureActive(@NotNull CoroutineJob job) {
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Registers a ReleaseOnCompletion so the handle is released once the job completes. The
     * returned Releasable is the registration from invokeOnCompletion.
     */
    @NotNull
    public static final Releasable attachChild(@NotNull final CoroutineJob job, @NotNull final Releasable handle) { return job.invokeOnCompletion(new ReleaseOnCompletion(job, handle)); }

    /**
     * A context without a job is left unchanged.
     */
    public static final void cancelJob(@NotNull CoroutineContext receiver, @Nullable CancellationException cause) {
        CoroutineJob job = receiver.get(CoroutineJob.KEY);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static final void ensureActive(@NotNull CoroutineContext receiver) {
        CoroutineJob job = receiver.get(CoroutineJob.KEY);
        if (job != null) {
            JobUtilsKt.ensureActive(job);
        }
    }

    @NotNull
    public static final CoroutineJob requireJob(@NotNull CoroutineContext receiver) {

        CoroutineJob job = receiver.get(CoroutineJob.KEY);
        if(job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + receiver).toString());
        }
        return job;

    }

    // default-argument variant: bit 0 of mask drops the job argument
    public static CompletableCoroutineJob createScopeDefault(CoroutineJob job, int mask, Object unused) {
        return JobUtilsKt.createScope((mask & 1) != 0 ? null : job);
    }

    // default-argument variant: bit 0 of mask drops the cause argument
    public static void cancelJobDefault(CoroutineContext receiver, CancellationException cause, int mask, Object unused) {
        JobUtilsKt.cancelJob(receiver, (mask & 1) != 0 ? null : cause);
    }
}
