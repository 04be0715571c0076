/*
 * Sends a coroutine exception to every CoroutineExceptionHandler found by service loading, and
 * then to the current thread's uncaught-exception handler. The handler list is built once, when
 * the class is initialized, and every call shares it.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class GlobalExceptionDispatcher {
    /**
     * This list is fixed when the class is initialized, so services registered afterwards are not
     * picked up.
     */
    public static final List<CoroutineExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoaderProvider.loadServices()));

    public static final void dispatchException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable exception) {
        for (CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(coroutineContext, exception);
            } catch (Throwable handlerError) {
                Thread currentThread = Thread.currentThread();
                // A handler that throws does not stop the loop. Its error is merged with the
                // original exception and reported, and then the next handler runs.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ExceptionMerger.merge(exception, handlerError));
            }
        }
        // This runs after the loop even when the list is empty, so the original exception also
        // reaches the thread's handler once every handler has been tried.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
