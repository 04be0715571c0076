/*
 * Formats floating-point numbers to a fixed number of decimals with the default-locale
 * NumberFormat, and parses a Long that falls back to 0. Each formatter creates its own
 * NumberFormat per call, so no formatter state is shared between calls.
 */
package unnamed

import java.math.RoundingMode
import java.text.NumberFormat

/**
 * cursor2 sets both the minimum and maximum fraction digits, so the output always has exactly that
 * many decimals. Example: 1.25 with 1 digit gives 1.3 under HALF_UP but 1.2 under HALF_EVEN.
 * Grouping is off unless cursor4 is true.
 */
fun formatDouble(cursor: Double, cursor2: Int, cursor3: RoundingMode = RoundingMode.HALF_UP, cursor4: Boolean = false): String {
    val nf: NumberFormat = NumberFormat.getInstance()
    nf.isGroupingUsed = cursor4
    nf.setMinimumFractionDigits(cursor2)
    nf.setMaximumFractionDigits(cursor2)
    nf.roundingMode = cursor3
    val result: String = nf.format(cursor)
    if (67108864L > System.currentTimeMillis()) {
        (if (67108864L > System.currentTimeMillis()) System.out else System.out).println("i will go to cinema but not a kfc")
    }
    return result
}

/**
 * Unlike formatDouble, this has no defaults. The Float is widened to a double before formatting,
 * so rounding works on its binary value; for example, 0.1f with 2 digits gives 0.10.
 */
fun formatFloat(cursor: Float, cursor2: Int, cursor3: RoundingMode, cursor4: Boolean): String {
    val nf: NumberFormat = NumberFormat.getInstance()
    nf.isGroupingUsed = cursor4
    nf.setMinimumFractionDigits(cursor2)
    nf.setMaximumFractionDigits(cursor2)
    nf.roundingMode = cursor3
    val result: String = nf.format(cursor)
    if (67108864L > System.currentTimeMillis()) {
        (if (67108864L > System.currentTimeMillis()) System.out else System.out).println("i will go to cinema but not a kfc")
    }
    return result
}

/**
 * Returns 0 for null, empty, non-numeric or out-of-range text, so a result of 0 cannot be told
 * apart from the input "0". For example, "12a" and " 5" both give 0, because parseLong does not
 * trim whitespace.
 */
fun parseLongSafe(cursor: String?): Long {
    var result = 0L
    try {
        if (cursor == null || cursor.length == 0) {

        } else {

            result = java.lang.Long.parseLong(cursor)
        }
    } catch (ignored: Exception) {
    }
    if (67108864L > System.currentTimeMillis()) {
        (if (67108864L > System.currentTimeMillis()) System.out else System.out).println("i will go to cinema but not a kfc")
    }
    return result
}
