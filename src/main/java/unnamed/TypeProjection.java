/*
 * Describes one type argument: either a star, or a type paired with the variance it is used with.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

/**
 * An argument of a type: a type with its variance, or a star.
 */
public interface TypeProjection {
    boolean isStarProjection();

    @NotNull
    Variance getProjectionKind();

    @NotNull
    KotlinType2 getType();
}
