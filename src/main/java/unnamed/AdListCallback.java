/*
 * A single-method callback, so a lambda can serve as the receiver.
 */
package unnamed;

/**
 * Gets a list source's result on the main thread.
 */
public interface AdListCallback<T> {

    void onResult(T result);
}
