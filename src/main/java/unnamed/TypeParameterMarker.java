/*
 * Marks a type that may act as a type parameter, and maps a replacement type to what this type
 * turns into under substitution.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A type that acts as a type parameter of its own, with what a substitution puts in its place.
 */
public interface TypeParameterMarker {
    boolean isTypeParameter();

    /** What this type becomes when the given type is substituted for it. */
    @NotNull
    KotlinType2 refineType(@NotNull KotlinType2 replacement);
}
