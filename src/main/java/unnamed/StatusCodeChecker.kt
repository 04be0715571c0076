/*
 * Reads a stored integer status and tests it against fixed codes. fetchStatus reads
 * PreferenceStore2 with a default of 1500 and calls log() on a string built from the value. Each
 * check calls fetchStatus afresh, so results follow the latest stored value with no caching.
 */
package unnamed

import android.os.Build

object StatusCodeChecker {
    /**
     * A getter, so each read of code re-reads the store; it is true only for 1503.
     */
    val code: Boolean
        get() {
            val result = fetchStatus() == 1503
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

    fun fetchStatus(): Int {
        // An absent key yields 1500, so is1500 stays true until another value is stored.
        val status = PreferenceStore2.getInt(nm.oO0OO00O(""), 1500).also {
            (nm.oO0OO00O("") + it).log()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return status
    }

    fun is1501(): Boolean {
            val result = fetchStatus() == 1501
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

    fun is1500(): Boolean {
            val result = fetchStatus() == 1500
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return result
        }

    fun is1502(): Boolean {
            val result = fetchStatus() == 1502
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return result
        }
}
