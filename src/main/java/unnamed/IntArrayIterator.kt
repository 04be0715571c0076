/*
 * Iterates an IntArray in order; reading past the end throws NoSuchElementException and leaves the
 * index unchanged.
 */
package unnamed

import java.util.NoSuchElementException

class IntArrayIterator(
    val array: IntArray
) : IntIterator() {
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
