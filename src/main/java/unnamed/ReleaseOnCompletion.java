/*
 * A completion callback: whatever the cause, null or not, invoke disposes the handle and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Releases a handle once a job completes.
 */
public final class ReleaseOnCompletion implements Function1<Throwable, Unit> {
    private final Releasable handle;

    public ReleaseOnCompletion(@NotNull CoroutineJob job, @NotNull Releasable handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(@Nullable Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
