/*
 * Cancellation handler that disposes the wrapped CancelableJob whenever cancellation fires,
 * whatever the cause.
 */
package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveOnCancel extends CancelHandlerBase {
    @NotNull
    public final CancelableJob handle;

    public RemoveOnCancel(@NotNull CancelableJob cancelableJob) {
        this.handle = cancelableJob;
    }

    /**
     * Function-style entry: the argument is cast to Throwable, passed to cancel as the cause, and
     * Unit is returned.
     */
    @Override
    public Object invoke(Object obj) {
        cancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void cancel(@Nullable Throwable th) {
        this.handle.dispose();
    }

    @Override
    @NotNull
    public String toString() {
        return "RemoveOnCancel[" + this.handle + ']';
    }
}
