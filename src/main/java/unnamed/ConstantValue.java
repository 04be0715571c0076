/*
 * Holds a constant's value unchanged, while each subclass works out the constant's type for a
 * given module.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A compile-time constant: its value and, in a given module, its type.
 */
public abstract class ConstantValue<T> {
    private final T value;

    public ConstantValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    @NotNull
    public abstract KotlinType2 getType(@NotNull ModuleDescriptor module);

    @Override
    public String toString() {
        // String.valueOf gives "null" for a null value instead of throwing.
        return String.valueOf(value);
    }
}
