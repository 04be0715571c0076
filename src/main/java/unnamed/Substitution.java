/*
 * Base for type substitutions. Subclasses supply get, which returns the argument for a type or
 * null to keep the type. They may also override the hooks, whose defaults leave types and
 * annotations unchanged and report no approximation and no stub.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A substitution of types: the argument that stands for a type, with the hooks a substitutor asks before it
 * substitutes (how to take the top-level type, whether captured types are approximated, which annotations stay).
 */
public abstract class Substitution {
    /** The argument that stands for the given type, or null to keep it. */
    @Nullable
    public abstract TypeProjection get(@NotNull KotlinType2 key);

    /**
     * By default this returns the top-level type as it is, whatever the variance position.
     */
    @NotNull
    public KotlinType2 adjustTopLevelType(@NotNull KotlinType2 topLevelType, @NotNull Variance position) {
        return topLevelType;
    }

    /** Whether this substitution replaces nothing. */
    public boolean isStubType() {
        return false;
    }

    /** Whether captured types are approximated. */
    public boolean hasPrimaryFlag() {
        return false;
    }

    /** Whether contravariant captured types are approximated. */
    public boolean hasSecondaryFlag() {
        return false;
    }

    /**
     * By default every annotation is kept. Subclasses override this to drop some.
     */
    @NotNull
    public Annotations filterAnnotations(@NotNull Annotations annotations) {
        return annotations;
    }
}
