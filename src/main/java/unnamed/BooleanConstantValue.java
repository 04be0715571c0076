/*
 * Wraps a boolean as a ConstantValue whose type is the module's built-in boolean type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BooleanConstantValue extends ConstantValue<Boolean> {
    public BooleanConstantValue(boolean value) {
        super(value);
    }

    @Override
    @NotNull
    public RenderableType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        RenderableType booleanType = module.getBuiltIns().getBooleanType();
        // This throws instead of returning null, which keeps the @NotNull promise to callers.
        Intrinsics.checkNotNullExpressionValue(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
