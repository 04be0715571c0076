/*
 * Exposes the result a coroutine produced through getCompleted.
 */
package unnamed

/**
 * A value that a coroutine computes: read with [getCompleted] once it has completed.
 */
interface UnitProvider<out T> {
    fun getCompleted(): T
}
