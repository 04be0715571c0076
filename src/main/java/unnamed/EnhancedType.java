package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import org.jetbrains.annotations.NotNull;

public final class EnhancedType extends FlexibleType implements DelegatingTypeNode {
    @NotNull
    public final FlexibleType origin;
    @NotNull
    public final KotlinType2 enhancement;

    @Override
    @NotNull
    public EnhancedType refineWith(@NotNull TypeChecker kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new EnhancedType((FlexibleType) kotlinTypeRefiner.refineType(getOrigin()), kotlinTypeRefiner.refineType(getEnhancement()));
    }

    @Override
    public UnwrappedType2 refine(TypeChecker kotlinTypeRefiner) {
        return this.refineWith(kotlinTypeRefiner);
    }

    @Override
    @NotNull
    public String renderType(@NotNull DescriptorRenderer renderer, @NotNull RendererOptions options) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        Intrinsics.checkNotNullParameter(options, "options");
        return options.isDebugMode() ? renderer.o00OO0o(getEnhancement()) : getOrigin().renderType(renderer, options);
    }

    @Override
    @NotNull
    public FlexibleType getOrigin() {
        return this.origin;
    }

    @Override
    @NotNull
    public UnwrappedType2 withNullability(boolean newNullability) {
        return TypeWrappersKt.wrapEnhancement(getOrigin().withNullability(newNullability), getEnhancement().unwrap().withNullability(newNullability));
    }

    @Override
    @NotNull
    public KotlinType2 getEnhancement() {
        return this.enhancement;
    }

    @Override
    @NotNull
    public UnwrappedType2 replaceAnnotations(@NotNull Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return TypeWrappersKt.wrapEnhancement(getOrigin().replaceAnnotations(newAnnotations), getEnhancement());
    }

    @Override
    @NotNull
    public RenderableType getDelegate() {
        return getOrigin().getDelegate();
    }

    public EnhancedType(@NotNull FlexibleType origin, @NotNull KotlinType2 enhancement) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(enhancement, "enhancement");
        super(origin.getLowerBound(), origin.getUpperBound());
        this.origin = origin;
        this.enhancement = enhancement;
    }
}
