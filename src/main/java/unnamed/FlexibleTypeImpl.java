/*
 * A flexible type given only by its lower and upper bounds. It acts as its lower bound, and every
 * transformation applies the same change to both bounds and builds a new pair.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A flexible type that is just its two bounds; it answers as its lower bound.
 */
public final class FlexibleTypeImpl extends FlexibleType {
    public FlexibleTypeImpl(@NotNull RenderableType lowerBound, @NotNull RenderableType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    @NotNull
    public RenderableType getDelegate() {
        return getLowerBound();
    }

    @Override
    @NotNull
    public String renderType(@NotNull DescriptorRenderer renderer, @NotNull RendererOptions options) {
        // A lower bound rendered "String" and an upper one rendered "String?" give
        // "(String..String?)".
        return "(" + renderer.renderType(getLowerBound()) + ".." + renderer.renderType(getUpperBound()) + ")";
    }

    @Override
    @NotNull
    public UnwrappedType2 makeNullableAsSpecified(boolean newNullability) {
        // Both bounds get the same nullability, and the factory assembles the new flexible type.
        return KotlinTypeFactory.INSTANCE.flexibleType(getLowerBound().withNullability(newNullability), getUpperBound().withNullability(newNullability));
    }

    @Override
    @NotNull
    public UnwrappedType2 replaceAnnotations(@NotNull Annotations newAnnotations) {
        return KotlinTypeFactory.INSTANCE.flexibleType(getLowerBound().withAnnotations(newAnnotations), getUpperBound().withAnnotations(newAnnotations));
    }

    @Override
    @NotNull
    public FlexibleTypeImpl refine(@NotNull TypeChecker kotlinTypeRefiner) {
        // Each bound is refined separately and cast back, which assumes the refiner keeps simple
        // types simple.
        return new FlexibleTypeImpl((RenderableType) kotlinTypeRefiner.refineType(getLowerBound()), (RenderableType) kotlinTypeRefiner.refineType(getUpperBound()));
    }

    @Override
    @NotNull
    public FlexibleTypeImpl refineType(@NotNull TypeChecker kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }
}
