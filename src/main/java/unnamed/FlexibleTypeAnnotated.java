/*
 * Wraps a simple type so that its enhancement survives changes. The delegate is both the type and
 * its origin, and withNullability and replaceDelegate rebuild the wrapper with the enhancement
 * carried over.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A simple type with its enhancement: the type stays its delegate, and the enhancement goes along.
 */
public final class FlexibleTypeAnnotated extends DelegatingSimpleType implements DelegatingTypeNode {
    @NotNull
    private final KotlinType2 enhancement;

    public FlexibleTypeAnnotated(@NotNull RenderableType delegate, @NotNull KotlinType2 enhancement) {
        super(delegate);
        this.enhancement = enhancement;
    }

    @Override
    @NotNull
    public RenderableType getOrigin() {
        return getDelegate();
    }

    @Override
    @NotNull
    public KotlinType2 getEnhancement() {
        return enhancement;
    }

    @Override
    @NotNull
    public RenderableType withNullability(boolean newNullability) {
        // The nullability goes to both the origin and the unwrapped enhancement, so the two keep
        // agreeing. The cast assumes the wrapped result comes back as a RenderableType.
        return (RenderableType) TypeWrappersKt.wrapWithEnhancement(getOrigin().withNullability(newNullability), getEnhancement().unwrap().makeNullableAsSpecified(newNullability));
    }

    @Override
    @NotNull
    public FlexibleTypeAnnotated replaceDelegate(@NotNull RenderableType delegate) {
        return new FlexibleTypeAnnotated(delegate, enhancement);
    }
}
