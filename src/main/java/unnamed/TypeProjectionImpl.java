/*
 * Holds a type argument that names a concrete type with an explicit variance. Both parts are fixed
 * at construction, and it never reports a star projection.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

/**
 * A type argument that is a type with a variance.
 */
public final class TypeProjectionImpl extends TypeProjectionBase {
    @NotNull
    private final Variance projectionKind;
    @NotNull
    private final KotlinType2 type;

    public TypeProjectionImpl(@NotNull Variance projectionKind, @NotNull KotlinType2 type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }

    @Override
    @NotNull
    public Variance getProjectionKind() {
        return projectionKind;
    }

    @Override
    @NotNull
    public KotlinType2 getType() {
        return type;
    }
}
