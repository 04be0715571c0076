/*
 * Links suspended coroutine frames into a chain, walked through callerFrame until it is null.
 */
package unnamed

/**
 * A frame of a suspended coroutine: where it stands and the frame that called it.
 */
interface StackFrame {
    val callerFrame: StackFrame?
    val stackTraceElement: StackTraceElement?
}
