/*
 * Constant value wrapping a short. Its type comes from the module's built-in short type, and it
 * prints as Kotlin source text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShortConstantValue extends ConstantValue3<Short> {
    public ShortConstantValue(short value) {
        super(value);
    }

    @NotNull
    @Override
    public RenderableType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        RenderableType type = module.getBuiltIns().getShortType();
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.shortType");
        return type;
    }

    @NotNull
    @Override
    public String toString() {
        // Widens the value to int and appends the conversion call, so 5 prints as 5.toShort() and
        // -3 as -3.toShort().
        return ((Number) getValue()).intValue() + ".toShort()";
    }
}
