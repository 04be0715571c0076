package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IntTypeValue extends ConstantValue3<Integer> {
    public IntTypeValue(int value) {
        super(value);
    }

    @NotNull
    @Override
    public RenderableType getType(@NotNull sq1 module) {
        rl1.OooOoo(module, "module");
        RenderableType intType = module.o00oOO().o00oooo();
        rl1.oo0Oo0oo(intType, "module.builtIns.intType");
        return intType;
    }
}
