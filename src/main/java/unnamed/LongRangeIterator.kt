/*
 * Yields longs from first toward last in fixed steps and stops after last itself has been
 * returned.
 */
package unnamed

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, val step: Long) : LongIterator() {
    val last: Long = last
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * For an empty range, next is set to last, so the first nextLong takes the last branch and
     * throws.
     */
    var next: Long = if (hasNext) first else this.last

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Stopping depends on next landing exactly on last. For example, first 1, last 5 and step
        // 2 yield 1, 3 and 5, then stop.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
