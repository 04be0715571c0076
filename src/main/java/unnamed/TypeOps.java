/*
 * The type checker's view of types as markers. Implementers answer the basic questions:
 * constructor, arguments, nullability, bounds, and casts to a simple, flexible or captured type.
 * Ops builds shared answers on top of these, reducing a flexible type to its lower or upper bound.
 * Ops throws IllegalStateException when a marker is neither simple nor flexible, or when an
 * argument list is not a simple type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the type checker asks of types: their constructors, arguments, bounds and nullability.
 */
public interface TypeOps {
    int argumentCount(@NotNull SubtypeResult type);

    boolean isMarkedNullable(@NotNull SubtypeResult type);

    @Nullable
    SubtypeResult getAbbreviation(@NotNull SubtypeResult type);

    @NotNull
    CapturedResult typeConstructor(@NotNull SubtypeResult type);

    boolean areEqualConstructors(@NotNull CapturedResult a, @NotNull CapturedResult b);

    /** Whether both types hold the very same arguments. */
    boolean isSameObject(@NotNull SubtypeResult a, @NotNull SubtypeResult b);

    @NotNull
    ArgumentResult getArgument(@NotNull SubtypeResult type, int index);

    boolean isStarProjection(@NotNull ArgumentResult argument);

    @NotNull
    Variance getVariance(@NotNull ArgumentResult argument);

    @NotNull
    MarkerBase getArgumentType(@NotNull ArgumentResult argument);

    /**
     * Returns null when the marker is not a simple type, for example a flexible one. The Ops
     * helpers then try asFlexibleType.
     */
    @Nullable
    SubtypeResult asSimpleType(@NotNull MarkerBase type);

    @Nullable
    FlexibleTypeMarker asFlexibleType(@NotNull MarkerBase type);

    /** The type as a captured type, or null when it is not one. */
    @Nullable
    SubtypeResult asCapturedType(@NotNull SubtypeResult type);

    @NotNull
    SubtypeResult lowerBound(@NotNull FlexibleTypeMarker type);

    @NotNull
    SubtypeResult upperBound(@NotNull FlexibleTypeMarker type);

    /** The shared answers built on the members above. */
    final class Ops {
        private Ops() {
        }

        /** The constructor of the type, of its lower bound when it is flexible. */
        @NotNull
        public static CapturedResult getCapturedType(@NotNull TypeOps ops, @NotNull MarkerBase type) {
            // A flexible type has no simple form, so its constructor is taken from its lower
            // bound. A marker that is neither simple nor flexible fails inside requireSimple.
            SubtypeResult simple = ops.asSimpleType(type);
            return ops.typeConstructor(simple != null ? simple : getLowerBound(ops, type));
        }

        @NotNull
        public static ArgumentResult getArgument(@NotNull TypeOps ops, @NotNull ArgumentReceiver arguments, int index) {
            // Only simple types are accepted as argument lists. Any other receiver throws rather
            // than returning a default.
            if (arguments instanceof SubtypeResult) {
                return ops.getArgument((SubtypeResult) arguments, index);
            }
            throw new IllegalStateException("unknown type argument list type: " + arguments);
        }

        public static int argumentCount(@NotNull TypeOps ops, @NotNull ArgumentReceiver arguments) {
            if (arguments instanceof SubtypeResult) {
                return ops.argumentCount((SubtypeResult) arguments);
            }
            throw new IllegalStateException("unknown type argument list type: " + arguments);
        }

        /** The lower bound of a flexible type, else the type itself. */
        @NotNull
        public static SubtypeResult getLowerBound(@NotNull TypeOps ops, @NotNull MarkerBase type) {
            FlexibleTypeMarker flexible = ops.asFlexibleType(type);
            // The flexible case is checked first. A marker that is neither flexible nor simple
            // makes requireSimple throw.
            return flexible != null ? ops.lowerBound(flexible) : requireSimple(ops, type);
        }

        /** The upper bound of a flexible type, else the type itself. */
        @NotNull
        public static SubtypeResult getUpperBound(@NotNull TypeOps ops, @NotNull MarkerBase type) {
            FlexibleTypeMarker flexible = ops.asFlexibleType(type);
            return flexible != null ? ops.upperBound(flexible) : requireSimple(ops, type);
        }

        public static boolean isCapturedSubtype(@NotNull TypeOps ops, @NotNull MarkerBase type) {
            SubtypeResult simple = ops.asSimpleType(type);
            // True only when the marker casts to a simple type and that simple type casts to a
            // captured type.
            return simple != null && ops.asCapturedType(simple) != null;
        }

        @NotNull
        private static SubtypeResult requireSimple(@NotNull TypeOps ops, @NotNull MarkerBase type) {
            // Both bound getters fall back to this when the marker is not flexible. It throws
            // rather than return null.
            SubtypeResult simple = ops.asSimpleType(type);
            if (simple == null) {
                throw new IllegalStateException("neither a simple nor a flexible type: " + type);
            }
            return simple;
        }
    }
}
