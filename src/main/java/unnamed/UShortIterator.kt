/*
 * Iterates unsigned shorts; next() always forwards to nextUShort(), which subclasses implement.
 */
package unnamed

/**
 * An iterator over a sequence of values of type `UShort`.
 */
abstract class UShortIterator : Iterator<UShort> {
    final override fun next() = nextUShort()

    /** Returns the next value in the sequence without boxing. */
    abstract fun nextUShort(): UShort
}
