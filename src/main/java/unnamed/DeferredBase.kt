package unnamed

import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * A value that a coroutine completes once: read it when done, wait for it, or hand it to a select.
 */
abstract class DeferredBase<T>(parent: Job?, active: Boolean) : SelectClause {
    private val deferred = CompletableDeferred<T>(parent)

    fun completedValue(): Any? = deferred.getCompleted()

    suspend fun awaitValue(): Any? = deferred.await()

    fun <R> registerSelect(select: SelectInstance<R>, block: suspend (T) -> R) {
        val handle = deferred.invokeOnCompletion { cause ->
            if (select.trySelect(this@DeferredBase) == null) return@invokeOnCompletion
            if (cause != null) select.handleException(cause) else block.startCoroutine(deferred.getCompleted(), select.result)
        }
        select.disposeOnSelect(Releasable { handle.dispose() })
    }
}
