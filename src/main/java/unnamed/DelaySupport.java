/*
 * Two ways to wait before going on: resume a suspended continuation after timeMillis, or run a
 * block after that delay and get back a Releasable for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * A dispatcher that schedules resumptions and tasks after a delay.
 */
public interface DelaySupport {
    void scheduleResumeAfterDelay(long timeMillis, @NotNull ResumableContinuation<? super Unit> continuation);

    @NotNull
    Releasable invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context);
}
