/*
 * Holds a fixed maxSize, set once when the pool is built.
 */
package unnamed;

/**
 * The array pool of a given byte size.
 */
public class SizedArrayPool implements ArrayPool {

    public final int maxSize;

    public SizedArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
