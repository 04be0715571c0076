/*
 * Answers common questions about types, and supplies two marker types for places where no type is
 * expected or Unit is expected without a value. The markers are SpecialType instances compared by
 * identity, so only these exact objects count. Nullability is checked on the type itself and, for
 * a flexible type, on its upper bound after unwrapping.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

/**
 * Questions about types.
 */
public final class TypeUtils {
    /** Stands where no type is expected. */
    @NotNull
    public static final RenderableType NO_EXPECTED_TYPE = new SpecialType("NO_EXPECTED_TYPE");

    /** Stands where Unit is expected and no value is. */
    @NotNull
    public static final RenderableType UNIT_EXPECTED_TYPE = new SpecialType("UNIT_EXPECTED_TYPE");

    private TypeUtils() {
    }

    /** Whether the type is one of the marks for no expected type. */
    public static boolean noExpectedType(@NotNull KotlinType2 type) {
        // Compared by reference, so a different SpecialType with the same name does not match.
        return type == NO_EXPECTED_TYPE || type == UNIT_EXPECTED_TYPE;
    }

    /** Whether null is a value of the type: it is marked nullable, or it is flexible with a nullable upper bound. */
    public static boolean isNullableType(@NotNull KotlinType2 type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        // A flexible type can be nullable only through its upper bound. With bound String? the
        // recursive call returns true; with bound String it returns false.
        UnwrappedType2 unwrapped = type.unwrap();
        return unwrapped instanceof FlexibleType && isNullableType(((FlexibleType) unwrapped).getUpperBound());
    }

    /** Whether the type is made by a type parameter. */
    public static boolean isTypeParameter(@NotNull KotlinType2 type) {
        // Only the constructor's declaration decides, so T and T? both count.
        return type.getConstructor().getDeclarationDescriptor() instanceof TypeParameter;
    }

    /** A mark standing for a type; it has no delegate and can't be changed. */
    public static final class SpecialType extends UnwrappedType {
        @NotNull
        private final String name;

        public SpecialType(@NotNull String name) {
            this.name = name;
        }

        /**
         * Every operation that would build a new type throws with the mark's name, because a mark
         * has no delegate to rebuild around.
         */
        @Override
        @NotNull
        public RenderableType getDelegate() {
            throw new IllegalStateException(name);
        }

        @Override
        @NotNull
        public UnwrappedType replaceDelegate(@NotNull RenderableType delegate) {
            throw new IllegalStateException(name);
        }

        @Override
        @NotNull
        public RenderableType withAnnotations(@NotNull Annotations newAnnotations) {
            throw new IllegalStateException(name);
        }

        @Override
        @NotNull
        public RenderableType withNullability(boolean newNullability) {
            throw new IllegalStateException(name);
        }

        @Override
        @NotNull
        public UnwrappedType2 makeNullableAsSpecified(boolean newNullability) {
            throw new IllegalStateException(name);
        }

        @Override
        @NotNull
        public UnwrappedType2 replaceAnnotations(@NotNull Annotations newAnnotations) {
            throw new IllegalStateException(name);
        }

        @Override
        @NotNull
        public SpecialType refine(@NotNull TypeChecker kotlinTypeRefiner) {
            // Refinement hands the mark back as itself instead of throwing.
            return this;
        }

        @Override
        @NotNull
        public String toString() {
            return name;
        }
    }

    /** The type as an invariant type argument. */
    @NotNull
    public static TypeProjection asTypeProjection(@NotNull KotlinType2 type) {
        return new TypeProjectionImpl(Variance.INVARIANT, type);
    }

    /** The type with the given annotations in place of its own. */
    @NotNull
    public static KotlinType2 replaceAnnotations(@NotNull KotlinType2 type, @NotNull Annotations newAnnotations) {
        // When both the new and the current annotations are empty, nothing would change, so the
        // same instance is returned.
        if (!newAnnotations.iterator().hasNext() && !type.getAnnotations().iterator().hasNext()) {
            return type;
        }
        return type.unwrap().replaceAnnotations(newAnnotations);
    }
}
