/*
 * Holds either a value or a throwable. Each constructor sets one field and leaves the other null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * A task's value, or the error it failed with.
 */
public class TaskResult<V> {
    @Nullable public final V value;
    @Nullable public final Throwable exception;

    /**
     * A null value is accepted, so success is marked by a null exception, not by a non-null value.
     */
    public TaskResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }

    @Nullable
    public V getValue() {
        return value;
    }

    @Nullable
    public Throwable getException() {
        return exception;
    }
}
