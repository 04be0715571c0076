/*
 * Fixes the kotlinx base class's parent-job flag to true for every subclass, leaving only whether
 * it starts active to the caller; subclasses still supply the body.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * A coroutine that is a child of the job in its parent context; started at once when {@code active}, else
 * on its first start (then {@link #onStart()} runs).
 */
public abstract class AbstractCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> implements DisposableContainer {
    public AbstractCoroutine(@NotNull CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
