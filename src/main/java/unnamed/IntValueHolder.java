/*
 * Mutable box for one int, starting at zero, read and written in place.
 */
package unnamed;

public class IntValueHolder {

    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
