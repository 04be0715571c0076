/*
 * Base for types that are already unwrapped. unwrap() is final and returns this. The changes to
 * nullability, annotations and refinement are declared to return unwrapped types again, so their
 * results need no further unwrapping.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * A type that wraps no other: a simple type or a flexible one.
 */
public abstract class UnwrappedType2 extends KotlinType2 {
    public UnwrappedType2(DefaultConstructorMarker marker) {
    }

    @Override
    @NotNull
    public final UnwrappedType2 unwrap() {
        return this;
    }

    @NotNull
    public abstract UnwrappedType2 makeNullableAsSpecified(boolean newNullability);

    @NotNull
    public abstract UnwrappedType2 replaceAnnotations(@NotNull Annotations newAnnotations);

    @NotNull
    public abstract UnwrappedType2 refine(@NotNull TypeChecker kotlinTypeRefiner);
}
