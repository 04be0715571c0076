/*
 * Has one callback, destroy, which the holder calls when its page goes.
 */
package unnamed;

/**
 * Something that lets go of its page when the page goes.
 */
public interface Destroyable {
    void destroy();
}
