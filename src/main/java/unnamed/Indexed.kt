/*
 * Extends Sequence with getEmptyAt, which answers a sequence for an index.
 */
package unnamed

/**
 * A sequence that can answer the sequence of its elements from [index] on without iterating.
 */
interface Indexed<T> : Sequence<T> {
    fun getEmptyAt(index: Int): Sequence<T>
}
