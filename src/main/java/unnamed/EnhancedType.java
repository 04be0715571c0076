/*
 * Pairs a flexible type, origin, with an enhanced type, and takes origin's lower and upper bounds
 * as its own. Refinement and nullability changes are applied to both parts; annotation changes
 * only to origin. Results are rewrapped as a new EnhancedType or through
 * TypeWrappersKt.wrapWithEnhancement. Rendering and delegation follow origin unless debug
 * rendering is on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EnhancedType extends FlexibleType implements DelegatingTypeNode {
    @NotNull
    public final FlexibleType origin;
    @NotNull
    public final KotlinType2 enhancement;

    /**
     * Each part is refined on its own; the cast throws ClassCastException if refining origin
     * yields something other than a FlexibleType.
     */
    @Override
    @NotNull
    public EnhancedType refineType(@NotNull TypeChecker kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new EnhancedType((FlexibleType) kotlinTypeRefiner.refineType(getOrigin()), kotlinTypeRefiner.refineType(getEnhancement()));
    }

    @Override
    public UnwrappedType2 refine(TypeChecker kotlinTypeRefiner) {
        return this.refineType(kotlinTypeRefiner);
    }

    /**
     * Debug mode renders the enhancement; otherwise origin is rendered, so ordinary output hides
     * the enhancement.
     */
    @Override
    @NotNull
    public String renderType(@NotNull DescriptorRenderer renderer, @NotNull RendererOptions options) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        Intrinsics.checkNotNullParameter(options, "options");
        return options.isDebugMode() ? renderer.renderType(getEnhancement()) : getOrigin().renderType(renderer, options);
    }

    @Override
    @NotNull
    public FlexibleType getOrigin() {
        return this.origin;
    }

    /**
     * The enhancement is unwrapped first because makeNullableAsSpecified is called on the
     * unwrapped type.
     */
    @Override
    @NotNull
    public UnwrappedType2 makeNullableAsSpecified(boolean newNullability) {
        return TypeWrappersKt.wrapWithEnhancement(getOrigin().makeNullableAsSpecified(newNullability), getEnhancement().unwrap().makeNullableAsSpecified(newNullability));
    }

    @Override
    @NotNull
    public KotlinType2 getEnhancement() {
        return this.enhancement;
    }

    /**
     * Only origin gets the new annotations; the enhancement is reused unchanged.
     */
    @Override
    @NotNull
    public UnwrappedType2 replaceAnnotations(@NotNull Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return TypeWrappersKt.wrapWithEnhancement(getOrigin().replaceAnnotations(newAnnotations), getEnhancement());
    }

    @Override
    @NotNull
    public RenderableType getDelegate() {
        return getOrigin().getDelegate();
    }

    /**
     * Java runs the super call first, so a null origin fails with NullPointerException in
     * getLowerBound before the parameter check is reached.
     */
    public EnhancedType(@NotNull FlexibleType origin, @NotNull KotlinType2 enhancement) {
        super(origin.getLowerBound(), origin.getUpperBound());
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(enhancement, "enhancement");
        this.origin = origin;
        this.enhancement = enhancement;
    }
}
