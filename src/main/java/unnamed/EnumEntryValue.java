/*
 * An annotation argument whose value is a Java enum constant. It reports the constant's name and
 * the ClassId of the enum type that declares it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumEntryValue extends AnnotationValue implements EnumArgument {
    @NotNull
    public final Enum<?> enumValue;

    public EnumEntryValue(@Nullable Name name, @NotNull Enum<?> value) {
        super(name);
        Intrinsics.checkNotNullParameter(value, "value");
        this.enumValue = value;
    }

    @Override
    @Nullable
    public Name getEnumEntryName() {
        return Name.identifier(this.enumValue.name());
    }

    @Override
    @Nullable
    public ClassId getEnumClass() {
        // A constant that has its own body is an instance of an anonymous subclass, which is not
        // itself an enum. Its enclosing class is the real enum type, so the ClassId names the
        // declared enum and not the anonymous subclass.
        Class<?> enumClass = this.enumValue.getClass();
        if (!enumClass.isEnum()) {
            enumClass = enumClass.getEnclosingClass();
        }
        Intrinsics.checkNotNullExpressionValue(enumClass, "enumClass");
        return ClassId.of(enumClass);
    }
}
