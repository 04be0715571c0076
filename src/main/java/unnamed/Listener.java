/*
 * Lets callers add and remove a StateListener through register and unregister.
 */
package unnamed;

public interface Listener {
    void register(StateListener listener);

    void unregister(StateListener listener);

}
