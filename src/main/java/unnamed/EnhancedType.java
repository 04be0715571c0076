package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import org.jetbrains.annotations.NotNull;

public final class EnhancedType extends r62 implements DelegatingTypeNode {
    @NotNull
    public final r62 origin;
    @NotNull
    public final KotlinType2 enhancement;

    @Override
    @NotNull
    public EnhancedType refineWith(@NotNull TypeChecker kotlinTypeRefiner) {
        rl1.OooOoo(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new EnhancedType((r62) kotlinTypeRefiner.refineType(getOrigin()), kotlinTypeRefiner.refineType(getEnhancement()));
    }

    @Override
    public UnwrappedType2 refine(TypeChecker kotlinTypeRefiner) {
        return this.refineWith(kotlinTypeRefiner);
    }

    @Override
    @NotNull
    public String renderType(@NotNull DescriptorRenderer renderer, @NotNull RendererOptions options) {
        rl1.OooOoo(renderer, "renderer");
        rl1.OooOoo(options, "options");
        return options.isDebugMode() ? renderer.o00OO0o(getEnhancement()) : getOrigin().renderType(renderer, options);
    }

    @Override
    @NotNull
    public r62 getOrigin() {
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
    public UnwrappedType2 replaceAnnotations(@NotNull xr1 newAnnotations) {
        rl1.OooOoo(newAnnotations, "newAnnotations");
        return TypeWrappersKt.wrapEnhancement(getOrigin().replaceAnnotations(newAnnotations), getEnhancement());
    }

    @Override
    @NotNull
    public RenderableType getDelegate() {
        return getOrigin().getDelegate();
    }

    public EnhancedType(@NotNull r62 origin, @NotNull KotlinType2 enhancement) {
        rl1.OooOoo(origin, "origin");
        rl1.OooOoo(enhancement, "enhancement");
        super(origin.getLowerBound(), origin.getUpperBound());
        this.origin = origin;
        this.enhancement = enhancement;
    }
}
