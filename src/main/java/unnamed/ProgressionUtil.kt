/*
 * Finds where an Int progression ends, using a modulo that is never negative so that the step fits
 * across negative numbers too.
 */
package unnamed

// a mod b (in arithmetical sense)
private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    // For example, a = -7 and b = 3 give -7 % 3 = -1, which becomes 2.
    return if (mod >= 0) mod else mod + b
}

// (a - b) mod c
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Each operand is reduced first so that the difference stays between -c and c and can't
    // overflow, even for Ints that lie far apart.
    return mod(mod(a, c) - mod(b, c), c)
}

/**
 * Calculates the final element of a bounded arithmetic progression, i.e. the last element of the progression which is in the range
 * from [start] to [end] in case of a positive [step], or from [end] to [start] in case of a negative [step].
 *
 * @throws kotlin.IllegalArgumentException if [step] is zero.
 */
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // With start 0, end 10 and step 3: 10 mod 3 = 1 and 0 mod 3 = 0, so the result is 10 - 1 = 9.
    // When start >= end, end is returned as it is.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    // With start 10, end 0 and step -3: differenceModulo(10, 0, 3) = 1, so the result is 0 + 1 =
    // 1, the last of 10, 7, 4, 1.
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}
