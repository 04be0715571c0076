/*
 * Two callbacks: one to close, and one carrying a message string.
 */
package unnamed;

/**
 * The login page: closed once logged in, or told why not.
 */
public interface LoginListener {
    void onClose();

    void onMessage(String message);
}
