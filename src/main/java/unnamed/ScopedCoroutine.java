package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import org.jetbrains.annotations.NotNull;

public final class ScopedCoroutine extends AbstractCoroutine {
    public final DeferredResult<Unit> continuation;

    public ScopedCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull SuspendFunction2<? super DisposableContainer, ? super DeferredResult<? super Unit>, ? extends Object> function2) {
        super(coroutineContext, false);
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.oo0OOoo(function2, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarter.start(this.continuation, this);
    }
}
