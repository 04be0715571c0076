package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Questions about types.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** Whether null is a value of the type: it is marked nullable, or it is flexible with a nullable upper bound. */
    public static boolean isNullableType(@NotNull KotlinType2 type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        UnwrappedType2 unwrapped = type.unwrap();
        return unwrapped instanceof FlexibleType && isNullableType(((FlexibleType) unwrapped).getUpperBound());
    }

    /** Whether the type is made by a type parameter. */
    public static boolean isTypeParameter(@NotNull KotlinType2 type) {
        return type.getConstructor().getDeclarationDescriptor() instanceof TypeParameter;
    }
}
