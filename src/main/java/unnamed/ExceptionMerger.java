/*
 * Makes one call into the coroutines library's handlerException, which combines the exception
 * being handled and the one its handler threw into a single throwable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.jetbrains.annotations.NotNull;

public final class ExceptionMerger {
    /** The failure of a handler, with the exception it was handling suppressed in it. */
    @NotNull
    public static Throwable merge(@NotNull Throwable exception, @NotNull Throwable handlerError) {
        return CoroutineExceptionHandlerKt.handlerException(exception, handlerError);
    }
}
