/*
 * Abstract cancellation handler: subclasses implement cancel, and the class can also be passed
 * wherever a one-argument function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Called when a waiting coroutine is cancelled, with the cause.
 */
public abstract class CancelHandlerBase implements Function1<Object, Object> {
    /**
     * The cause may be null.
     */
    public abstract void cancel(@Nullable Throwable cause);
}
