/*
 * Passes its key to the coroutine library's base element, which lets a context look this element
 * up by that key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * An element of a coroutine context, found there by its key.
 */
public abstract class ContextElement extends AbstractCoroutineContextElement {
    public ContextElement(@NotNull CoroutineContext.Key<?> key) {
        super(key);
    }
}
