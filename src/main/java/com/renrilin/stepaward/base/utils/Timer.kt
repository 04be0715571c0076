/*
 * Time-window check: a time in the future, or a negative span, always gives false.
 */
package com.renrilin.stepaward.base.utils

object Timer {
    // True while no more than span milliseconds have passed since time.
    @JvmStatic
    fun isWithin(time: Long, span: Long): Boolean = System.currentTimeMillis() - time in 0..span
}
