@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.text.checkRadix
import kotlin.text.digitOf

/**
 * Parses the string as a [Long] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public fun String.toLongOrNull(): Long? = toLongOrNull(10)

/**
 * Parses the string as an [Int] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public fun String.toIntOrNull(): Int? = toIntOrNull(10)

@SinceKotlin("1.1")
public fun String.toIntOrNull(radix: Int): Int? {
    checkRadix(radix)

    val length = length
    if (length == 0) return null

    var index = 0
    var start = index
    val limit: Int
    val isNegative: Boolean
    val firstChar = this[index]

    if (firstChar < '0') { // Possible leading "+" or "-"
        if (length == 1) return null

        if (firstChar == '-') {
            limit = Integer.MIN_VALUE
            isNegative = true
        } else if (firstChar != '+') {
            return null
        } else {
            limit = -Integer.MAX_VALUE
            isNegative = false
        }
        start++
    } else {
        limit = -Integer.MAX_VALUE
        isNegative = false
    }

    // The value is accumulated as a negative number to cover Int.MIN_VALUE
    var result = 0
    // Int.MIN_VALUE / 36, the largest radix
    val limitForMaxRadix = -59652323

    // Replaced by the limit for the actual radix once the value gets close to it
    var limitBeforeMul = limitForMaxRadix

    while (start < length) {
        val digit = digitOf(this[start], radix)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            else {
                limitBeforeMul = limit / radix
                if (result < limitBeforeMul) return null
            }
        }

        result *= radix
        if (result < limit + digit) return null

        result -= digit

        start++
    }

    return if (isNegative) result else -result
}

@SinceKotlin("1.1")
public fun String.toLongOrNull(radix: Int): Long? {
    checkRadix(radix)

    val length = length
    if (length == 0) return null

    var index = 0
    var start = index
    val limit: Long
    val isNegative: Boolean
    val firstChar = this[index]

    if (firstChar < '0') { // Possible leading "+" or "-"
        if (length == 1) return null

        if (firstChar == '-') {
            limit = Long.MIN_VALUE
            isNegative = true
        } else if (firstChar != '+') {
            return null
        } else {
            limit = -Long.MAX_VALUE
            isNegative = false
        }
        start++
    } else {
        limit = -Long.MAX_VALUE
        isNegative = false
    }

    // The value is accumulated as a negative number to cover Long.MIN_VALUE
    var result: Long = 0
    // Long.MIN_VALUE / 36, the largest radix
    val limitForMaxRadix = -256204778801521550L

    // Replaced by the limit for the actual radix once the value gets close to it
    var limitBeforeMul = limitForMaxRadix

    while (start < length) {
        val digit = digitOf(this[start], radix)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            else {
                limitBeforeMul = limit / radix
                if (result < limitBeforeMul) return null
            }
        }

        result *= radix
        if (result < limit + digit) return null

        result -= digit

        start++
    }

    return if (isNegative) result else -result
}
