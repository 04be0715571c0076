package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

/**
 * Starts a coroutine with result type [T]; [completion] is invoked when the coroutine completes.
 */
@SinceKotlin("1.3")
public fun <T> (suspend () -> T).startCoroutineWithCompletion(
    completion: Continuation<T>
): Unit {
    createCoroutineUnintercepted(completion).intercepted().resume(Unit)
}

/**
 * Starts a coroutine with receiver type [R] and result type [T]; [completion] is invoked when the
 * coroutine completes.
 */
@SinceKotlin("1.3")
public fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R,
    completion: Continuation<T>
): Unit {
    createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
}
