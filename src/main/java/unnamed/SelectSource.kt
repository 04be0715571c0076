/*
 * Declares how a source registers a select instance with a suspending handler.
 */
package unnamed

/**
 * A source that a select can wait on: [collectTo] hands its value to [sk] for the select.
 */
interface SelectSource<out T> {
    fun <R> collectTo(cn: SelectInstance<R>, sk: suspend (T) -> R)
}
