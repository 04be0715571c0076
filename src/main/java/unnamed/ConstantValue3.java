/*
 * Passes the integer constant's value up unchanged; subclasses still supply its type.
 */
package unnamed;

/**
 * A constant of an integer type.
 */
public abstract class ConstantValue3<T> extends ConstantValue<T> {
    public ConstantValue3(T value) {
        super(value);
    }
}
