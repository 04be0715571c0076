package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueTypeConstant extends o22<vr1> {
    @Override
    @NotNull
    public w62 oO0OO00O(@NotNull sq1 module) {
        rl1.OooOoo(module, "module");
        return oo0OOoo().getType();
    }

    public ValueTypeConstant(@NotNull vr1 value) {
        super(checkValue(value));
    }

    private static vr1 checkValue(vr1 value) {
        rl1.OooOoo(value, "value");
        return value;
    }
}
