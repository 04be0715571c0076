/*
 * Releasable handler that is offered a cancellation cause and answers with a boolean; deprecated
 * at error level, so Kotlin callers fail to compile.
 */
package unnamed;

import kotlin.DeprecationLevel;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
public interface CancellationHandler extends Releasable{
    @InternalCoroutinesApi
    boolean handleCancellation(@NotNull Throwable cause);
}
