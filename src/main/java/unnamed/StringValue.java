/*
 * Wraps a string constant. Its type is the string type from the given module's built-ins, and its
 * text form puts the value between double quotes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A string constant.
 */
public final class StringValue extends ConstantValue<String> {
    public StringValue(@NotNull String value) {
        super(value);
    }

    @Override
    @NotNull
    public KotlinType2 getType(@NotNull ModuleDescriptor module) {
        return module.getBuiltIns().getStringType();
    }

    @Override
    @NotNull
    public String toString() {
        return "\"" + getValue() + "\"";
    }
}
