/*
 * Rebuilds coroutine exception stack traces so they carry a "Coroutine boundary" marker frame
 * followed by the suspended callers. recoverStackTrace runs only when Debug enables recovery; it
 * copies the exception and trims the copy's trace. recoverFromFrame copies the root exception,
 * then joins that exception's frames above the continuation machinery with the frames of a
 * StackFrame chain. If an earlier recovered trace exists, it is merged in too. Boundary frames
 * carry a fixed class-name prefix written by createBoundaryFrame, and isArtificialFrame and
 * unwrapCause use that prefix to find them.
 */
@file:JvmName("am2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ArrayDeque
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.tryCopyException

private val baseContinuationImplName =
        try {
            Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
        } catch (e: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }
/**
 * The file's JvmName is am2, so this lookup finds the class holding these functions. The literal
 * name is used only if the lookup throws.
 */
private val stackTraceRecoveryName =
        try {
            Class.forName("am2").canonicalName
        } catch (e: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }

fun <E : Throwable> recoverStackTrace(exception: E): E =
        if (Debug.isStackTraceRecoveryEnabled())
            tryCopyException(exception)?.rebuildStackTrace() ?: exception
        else exception

/**
 * Replaces the frames up to the recovery call with a boundary frame and drops
 * the frames from the continuation implementation onwards.
 */
fun <E : Throwable> E.rebuildStackTrace(): E {
    val originalTrace = stackTrace
    val size = originalTrace.size
    // Example: with 10 frames, the recovery frame at 2 and the continuation at 7, startIndex is 3,
    // adjustment is 3 and trimmedSize is 5. The result is the boundary frame followed by original
    // frames 3 to 6. If no recovery frame is found, the index is -1, so every frame before the
    // continuation is kept behind the boundary.
    val recoveryFrameIndex = originalTrace.indexOfClass(stackTraceRecoveryName)
    val startIndex = recoveryFrameIndex + 1
    val continuationIndex = originalTrace.indexOfClass(baseContinuationImplName)
    val adjustment = if (continuationIndex == -1) 0 else size - continuationIndex
    val trimmedSize = size - recoveryFrameIndex - adjustment
    stackTrace = Array(trimmedSize) { index ->
        if (index == 0) createBoundaryFrame("Coroutine boundary") else originalTrace[startIndex + index - 1]
    }
    return this
}

fun recoverStackTraceFromFrame(exception: Throwable, frame: StackFrame): Throwable =
        recoverFromFrame(exception, frame)

fun <E : Throwable> recoverFromFrame(exception: E, frame: StackFrame): E {
    val (cause, recoveredTrace) = getCauseAndTrace(exception)
    // When the exception type cannot be copied, the original exception is returned untouched.
    val copy = tryCopyException(cause) ?: return exception
    // A copy that lost the original message is not used
    if (copy.message != cause.message) {
        return exception
    }
    val frames = frame.getStackTraceFrames()
    if (frames.isEmpty()) {
        return exception
    }
    // The old trace is merged only when getCauseAndTrace has unwrapped an exception that was
    // recovered before.
    if (cause !== exception) {
        mergeFrames(recoveredTrace, frames)
    }
    return buildRecoveredException(cause, copy, frames)
}

/**
 * Puts the frames following the first boundary frame in front of [result],
 * dropping the last element of [result] whenever it repeats the frame being added.
 */
fun mergeFrames(recoveredTrace: Array<StackTraceElement>, result: ArrayDeque<StackTraceElement>) {
    // If no boundary frame is present, indexOfFirst gives -1, so the whole array is merged. result
    // must not be empty on entry, because result.last is read before each insertion.
    val startIndex = recoveredTrace.indexOfFirst { isArtificialFrame(it) } + 1
    for (index in recoveredTrace.size - 1 downTo startIndex) {
        if (isSameFrame(recoveredTrace[index], result.last)) {
            result.removeLast()
        }
        result.addFirst(recoveredTrace[index])
    }
}

/**
 * Gives [copy] the frames of [cause] above the continuation implementation,
 * followed by a boundary frame and the given [frames].
 */
fun <E : Throwable> buildRecoveredException(cause: E, copy: E, frames: ArrayDeque<StackTraceElement>): E {
    frames.addFirst(createBoundaryFrame("Coroutine boundary"))
    val causeTrace = cause.stackTrace
    val continuationIndex = causeTrace.indexOfClass(baseContinuationImplName)
    if (continuationIndex == -1) {
        copy.stackTrace = frames.toTypedArray()
        return copy
    }
    // Example: with the continuation at index 4 and 3 frames including the boundary, the array
    // holds 7 entries. Entries 0 to 3 come from the cause, and entries 4 to 6 are the boundary and
    // the frames, so every slot is filled.
    val mergedTrace = arrayOfNulls<StackTraceElement>(frames.size + continuationIndex)
    for (index in 0 until continuationIndex) {
        mergedTrace[index] = causeTrace[index]
    }
    var offset = 0
    for (element in frames) {
        mergedTrace[continuationIndex + offset] = element
        offset++
    }
    copy.stackTrace = mergedTrace
    return copy
}

@Suppress("UNCHECKED_CAST")
fun <E : Throwable> getCauseAndTrace(exception: E): Pair<E, Array<StackTraceElement>> {
    val cause = exception.cause
    // A cause of the same class is used only when the trace already holds a boundary frame
    if (cause == null || cause.javaClass != exception.javaClass) {
        return exception to arrayOf()
    }
    val exceptionTrace = exception.stackTrace
    for (element in exceptionTrace) {
        if (isArtificialFrame(element)) {
            return (cause as E) to exceptionTrace
        }
    }
    return exception to arrayOf()
}

/**
 * Collects the stack trace elements of this frame and of all its caller frames.
 */
fun StackFrame.getStackTraceFrames(): ArrayDeque<StackTraceElement> {
    val result = ArrayDeque<StackTraceElement>()
    // The frame's own element comes first, then each caller's element going outward. Frames
    // without an element are skipped.
    stackTraceElement?.let { result.add(it) }
    var caller: StackFrame? = this
    while (true) {
        caller = caller!!.callerFrame ?: break
        caller.stackTraceElement?.let { result.add(it) }
    }
    return result
}

@Suppress("UNCHECKED_CAST")
fun <E : Throwable> E.unwrapCause(): E {
    val cause = this.cause
    // This uses the same test as getCauseAndTrace: the cause is returned only if it has this
    // exception's class and this trace holds a boundary frame.
    if (cause != null && cause.javaClass == this.javaClass) {
        val exceptionTrace = stackTrace
        for (element in exceptionTrace) {
            if (isArtificialFrame(element)) {
                return cause as E
            }
        }
    }

    return this
}

fun Array<StackTraceElement>.indexOfClass(className: String): Int {
    for (index in indices) {
        if (className == this[index].className) return index
    }
    return -1
}

fun isArtificialFrame(element: StackTraceElement): Boolean {
    return element.className.startsWith("\b\b\b")
}

@InternalCoroutinesApi
@Suppress("FunctionName")
public fun createBoundaryFrame(methodName: String): StackTraceElement =
        StackTraceElement("\b\b\b($methodName", "\b", "\b", -1)

/**
 * Two frames match only when all four fields are equal.
 */
fun isSameFrame(lhs: StackTraceElement, rhs: StackTraceElement): Boolean =
        lhs.lineNumber == rhs.lineNumber && lhs.methodName == rhs.methodName
                && lhs.fileName == rhs.fileName && lhs.className == rhs.className
