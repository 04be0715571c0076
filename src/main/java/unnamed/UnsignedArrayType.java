/*
 * Lists the unsigned array classes. When the enum loads, each is given a class id in the built-in
 * package whose short name is the constant's class name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The arrays of unsigned integers.
 */
public enum UnsignedArrayType {
    UBYTEARRAY("UByteArray"),
    USHORTARRAY("UShortArray"),
    UINTARRAY("UIntArray"),
    ULONGARRAY("ULongArray");

    @NotNull
    private final ClassId classId;

    UnsignedArrayType(@NotNull String className) {
        this.classId = new ClassId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, new FqName(className), false);
    }

    @NotNull
    public Name getTypeName() {
        return classId.getShortClassName();
    }
}
