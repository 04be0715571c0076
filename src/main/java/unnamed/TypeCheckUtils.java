/*
 * Checks whether a type unwraps to a FlexibleType whose bounds differ in nullability; the first
 * method only delegates to the second.
 */
package unnamed;

public final class TypeCheckUtils {

    public static final boolean isFlexibleTypeWithDifferentBounds(KotlinType2 type) {
        return isFlexibleWithDifferentBounds(type);
    }

    public static final boolean isFlexibleWithDifferentBounds(KotlinType2 type) {
        boolean differs = false;
        UnwrappedType2 unwrapped = type.unwrap();
        FlexibleType flexibleType = unwrapped instanceof FlexibleType ? (FlexibleType) unwrapped : null;
        if (flexibleType == null) {
            return false;
        }
        // For example, a non-nullable lower bound with a nullable upper bound gives true, while
        // matching marks give false; types that do not unwrap to a FlexibleType also give false.
        if (flexibleType.getLowerBound().isMarkedNullable() != flexibleType.getUpperBound().isMarkedNullable()) {
            differs = true;
        }
        return differs;
    }
}
