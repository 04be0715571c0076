/*
 * Declares two outcomes of a request: a typed result or a failure message.
 */
package unnamed;

/**
 * Gets a request's result, or the message of its failure.
 */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
