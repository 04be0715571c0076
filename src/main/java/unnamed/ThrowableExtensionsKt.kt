@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

/**
 * Appends the specified exception to the *suppressed* exceptions for this exception.
 */
@SinceKotlin("1.1")
@HidesMembers
public fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception)
        IMPLEMENTATIONS.addSuppressed(this, exception)
}
