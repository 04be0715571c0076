package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation that can be cancelled while it waits.
 */
public interface ResumableContinuation<T> extends Continuation<T> {
}
