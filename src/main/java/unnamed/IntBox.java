package unnamed;

/**
 * A boxed int.
 */
public class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
