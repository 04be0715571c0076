/*
 * complete reports whether the action was intercepted; execute runs the action itself.
 */
package unnamed;

/**
 * An action waiting on the logout check: told whether it was intercepted, or run later.
 */
public interface PendingAction {
    void complete(boolean intercepted);

    void execute();
}
