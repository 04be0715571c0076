@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.ranges.IntProgressionIterator

/**
 * A progression of values of type `Int`.
 */
open class IntProgression : Iterable<Int>, KMappedMarker {
    /**
     * Creates the progression from [start] to [endInclusive] with the given [step].
     *
     * @param start first element of the progression
     * @param endInclusive ending bound for the progression
     * @param step increment, or difference of successive elements in the progression
     *
     * @exception IllegalArgumentException step is zero.
     * @exception IllegalArgumentException step is [Int.MIN_VALUE], and cannot be negated.
     */
    internal constructor(start: Int, endInclusive: Int, step: Int) {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
        this.first = start
        this.last = getProgressionLastElement(start, endInclusive, step)
        this.step = step
    }

    /**
     * The first element in the progression.
     */
    public val first: Int

    /**
     * The last element in the progression.
     */
    public val last: Int

    /**
     * The step of the progression.
     */
    public val step: Int

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean =
            other is IntProgression && (isEmpty() && other.isEmpty() || first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object {
        /**
         * Creates IntProgression starting at [rangeStart] and going toward [rangeEnd] (inclusive)
         * with the specified [step].
         *
         * Throws an [IllegalArgumentException] if the given [step] equals to zero.
         */
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression = IntProgression(rangeStart, rangeEnd, step)
    }
}
