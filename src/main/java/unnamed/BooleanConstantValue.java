package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BooleanConstantValue extends ConstantValue<Boolean> {
    public BooleanConstantValue(boolean value) {
        super(value);
    }

    @Override
    @NotNull
    public b72 getType(@NotNull ModuleDescriptor module) {
        Intrinsics.OooOoo(module, "module");
        b72 booleanType = module.getBuiltIns().getBooleanType();
        Intrinsics.oo0Oo0oo(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
