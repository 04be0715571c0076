package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumEntryValue extends hu1 implements EnumArgument {
    @NotNull
    public final Enum<?> enumValue;

    public EnumEntryValue(@Nullable q02 name, @NotNull Enum<?> value) {
        super(name);
        rl1.OooOoo(value, "value");
        this.enumValue = value;
    }

    @Override
    @Nullable
    public q02 getEnumEntryName() {
        return q02.o0O0o00o(this.enumValue.name());
    }

    @Override
    @Nullable
    public m02 getEnumClass() {
        Class<?> enumClass = this.enumValue.getClass();
        if (!enumClass.isEnum()) {
            enumClass = enumClass.getEnclosingClass();
        }
        rl1.oo0Oo0oo(enumClass, "enumClass");
        return ReflectClassUtilKt.oO0OO00O(enumClass);
    }
}
