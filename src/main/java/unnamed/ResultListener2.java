/*
 * Declares one callback that receives a typed result when done.
 */
package unnamed;

/**
 * Receives the result of a task.
 */
public interface ResultListener2<T> {
    void onResult(T result);
}
