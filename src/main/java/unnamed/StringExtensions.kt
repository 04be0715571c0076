/*
 * An identity decrypt extension, plus log, which writes the string at debug level under StepAward.
 */
package unnamed

import android.util.Log

// A hidden string: the decoder hands it back as it is.
fun String.decrypt(): String = this

fun String.log() {
    Log.d("StepAward", this)
}
