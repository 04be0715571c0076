/*
 * Fixes IndexedHolder's value type to Object; both constructors forward their arguments unchanged.
 */
package unnamed;

public class IntKeyHolder extends IndexedHolder<Object> {

    public IntKeyHolder(int index) {
        super(index);
    }

    public IntKeyHolder(int index, Object value) {
        super(index, value);
    }
}
