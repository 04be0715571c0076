/*
 * Constant value wrapping a KClassValue. getType returns that value's type, whatever module is
 * passed, and both the constructor and getType throw on null arguments through the Intrinsics
 * checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ValueTypeConstant extends ConstantValue<KClassValue> {
    @Override
    @NotNull
    public KotlinType2 getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return getValue().getType();
    }

    public ValueTypeConstant(@NotNull KClassValue value) {
        super(checkValue(value));
    }

    private static KClassValue checkValue(KClassValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }
}
