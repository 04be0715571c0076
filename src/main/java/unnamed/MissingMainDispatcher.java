package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MissingMainDispatcher extends MainDispatcherBase implements DelaySupport {

    public final String message;
    public final Throwable cause;

    public MissingMainDispatcher(@Nullable Throwable cause, @Nullable String message) {
        this.cause = cause;
        this.message = message;
    }

    /**
     * Declared Void but never returns. With no cause it delegates to
     * MainDispatcherErrors.throwMissing(), and the following throw only runs if that call comes
     * back. With a cause and message "x", the text becomes "Module with the Main dispatcher had
     * failed to initialize. x", and the cause is chained.
     */
    public final Void throwMissingDispatcher() {
        if (cause == null) {
            MainDispatcherErrors.throwMissing();
            throw new KotlinNothingValueException();
        }
        String str = "Module with the Main dispatcher had failed to initialize";
        String str2 = message;
        if (str2 != null) {
            str = str + ". " + str2;
        }
        throw new IllegalStateException(str, cause);
    }

    @Override
    public boolean isDispatchNeeded(@NotNull CoroutineContext coroutineContext) {
        throwMissingDispatcher();
        // Unreachable in practice, but needed because the compiler cannot tell that the call above
        // never returns.
        throw new KotlinNothingValueException();
    }

    @NotNull
    public Void throwOnResumeAfterDelay(long j, @NotNull ResumableContinuation<? super Unit> unit) {
        throwMissingDispatcher();
        throw new KotlinNothingValueException();
    }

    @NotNull
    public Void throwOnDispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        throwMissingDispatcher();
        throw new KotlinNothingValueException();
    }

    @Override
    public void scheduleResumeAfterDelay(long j, ResumableContinuation continuation) {
        throwOnResumeAfterDelay(j, continuation);
    }

    @Override
    @NotNull
    public Releasable invokeOnTimeout(long j, @NotNull Runnable runnable, @NotNull CoroutineContext coroutineContext) {
        throwMissingDispatcher();
        throw new KotlinNothingValueException();
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        throwOnDispatch(coroutineContext, runnable);
    }

    @NotNull
    @Override
    public MainDispatcherBase immediate() {
        // Returns the same instance, so the immediate variant fails in exactly the same way.
        return this;
    }

    @NotNull
    public String toString() {
        String str = "Dispatchers.Main[missing";
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        Throwable th = cause;
        // With no cause the result is just "Dispatchers.Main[missing]". With a cause it becomes
        // "Dispatchers.Main[missing, cause=<throwable>]".
        sb.append(th != null ? ", cause=" + th : "");
        sb.append(']');
        return sb.toString();
    }
}
