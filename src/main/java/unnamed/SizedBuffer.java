/*
 * Passes the given size straight to IndexedHolder's constructor and adds no behaviour.
 */
package unnamed;

public class SizedBuffer extends IndexedHolder {
    public SizedBuffer(int size) {
        super(size);
    }
}
