/*
 * Coroutine context element that can put its own state onto the thread running a coroutine and
 * later put the previous state back. DefaultImpls supplies the Element default methods as static
 * helpers for Java implementers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThreadContextElement<S> extends CoroutineContext.Element {
    /**
     * Returns a value of type S, the same type restoreThreadContext takes as oldState.
     */
    public S updateThreadContext(@NotNull CoroutineContext context);


    public void restoreThreadContext(@NotNull CoroutineContext context, S oldState);


    /**
     * Each helper forwards to CoroutineContext.Element.DefaultImpls, so a Java class implementing
     * this interface can delegate fold, get, minusKey and plus there.
     */
    public final class DefaultImpls {
        public static <S, R> R fold(@NotNull ThreadContextElement<S> threadContextElement, R initial, @NotNull SuspendFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(threadContextElement, initial, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get(@NotNull ThreadContextElement<S> threadContextElement, @NotNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(threadContextElement, key);
        }

        @NotNull
        public static <S> CoroutineContext minusKey(@NotNull ThreadContextElement<S> threadContextElement, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(threadContextElement, key);
        }

        @NotNull
        public static <S> CoroutineContext plus(@NotNull ThreadContextElement<S> threadContextElement, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(threadContextElement, context);
        }
    }
}
