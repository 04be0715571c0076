/*
 * Maps each unsigned integer type to two built-in class ids, its own and that of its array type.
 * Both ids are made once when the enum loads. The array name is the type's name plus Array, so
 * UInt gives UIntArray, and getTypeName returns the short name of the first id.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The unsigned integer types, each with its class and the class of its arrays.
 */
public enum UnsignedType {
    UBYTE("UByte"),
    USHORT("UShort"),
    UINT("UInt"),
    ULONG("ULong");

    @NotNull
    private final ClassId classId;
    @NotNull
    private final ClassId arrayClassId;

    UnsignedType(@NotNull String className) {
        this.classId = new ClassId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, new FqName(className), false);
        this.arrayClassId = new ClassId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, new FqName(className + "Array"), false);
    }

    @NotNull
    public ClassId getClassId() {
        return classId;
    }

    @NotNull
    public ClassId getArrayClassId() {
        return arrayClassId;
    }

    @NotNull
    public Name getTypeName() {
        return classId.getShortClassName();
    }
}
