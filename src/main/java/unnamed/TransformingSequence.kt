package unnamed

import java.util.NoSuchElementException

/**
 * A sequence that maps each element of the underlying [sequence] with [transformer] and yields the elements of the
 * iterators that [iteratorSelector] returns for the results.
 */
public class TransformingSequence<T, R, E> constructor(
        private val sequence: Sequence<T>,
        private val transformer: (T) -> R,
        private val iteratorSelector: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val sourceIterator = sequence.iterator()
        var nextIterator: Iterator<E>? = null

        override fun hasNext(): Boolean = advance();

        override fun next(): E {
            if (!advance()) throw NoSuchElementException();
            return nextIterator!!.next();
        }

        fun advance() : Boolean {
            if (nextIterator?.hasNext() == false) nextIterator = null;
            while (nextIterator == null) {
                if (sourceIterator.hasNext()) {
                    val nextInSource = sourceIterator.next();
                    val iterator = iteratorSelector(transformer(nextInSource));
                    if (iterator.hasNext()) nextIterator = iterator;
                }
                else {
                    return false;
                }
            }
            return true;
        }
    }
}
