/*
 * Coroutine whose body is the given suspending function. The body is created at construction
 * without dispatcher interception and is started only when onStart hands it to CoroutineStarter.
 * The coroutine object itself serves as both the receiver and the completion of that body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;

public final class ScopedCoroutine extends AbstractCoroutine {
    public final Continuation<Unit> continuation;

    public ScopedCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull SuspendFunction2<? super DisposableContainer, ? super Continuation<? super Unit>, ? extends Object> function2) {
        super(coroutineContext, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(function2, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarter.start(this.continuation, this);
    }
}
