/*
 * Constant holding an int whose type is the module's built-in Int type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IntTypeValue extends ConstantValue3<Integer> {
    public IntTypeValue(int value) {
        super(value);
    }

    /**
     * Looks the type up in the given module each call instead of caching it, and checks the
     * built-ins result is non-null.
     */
    @NotNull
    @Override
    public RenderableType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        RenderableType intType = module.getBuiltIns().getIntType();
        Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
        return intType;
    }
}
