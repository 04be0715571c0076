/*
 * Declares only offer, and the pool it returns to is not exposed.
 */
package unnamed;

/**
 * A pooled key: offer() hands it back to its pool.
 */
public interface Poolable {
    void offer();
}
