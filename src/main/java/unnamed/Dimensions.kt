/*
 * Trims the text and parses it as dp, so " 1.5 " on a density-2 screen gives 3px. Text that cannot
 * be parsed gives 0.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * 把以 dp 为单位的数值文本转换为像素，空文本或无法解析时为 0
 */
fun parseDimension(value: String): Float {
    val dp = value.trim().toFloatOrNull() ?: return 0f
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
