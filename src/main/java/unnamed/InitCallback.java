/*
 * A single-method listener for the outcome of an initialisation: a success flag and a message.
 */
package unnamed;

/**
 * Told whether an ad source's initialisation succeeded.
 */
public interface InitCallback {
    void onInitResult(boolean success, String message);
}
