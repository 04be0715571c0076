package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingSimpleType extends i62 {
    @NotNull
    public final RenderableType delegate;

    public DelegatingSimpleType(@NotNull RenderableType delegate) {
        super();
        rl1.OooOoo(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public RenderableType getDelegate() {
        return this.delegate;
    }

    @Override
    @NotNull
    public DelegatingSimpleType withAnnotations(@NotNull xr1 newAnnotations) {
        rl1.OooOoo(newAnnotations, "newAnnotations");
        return newAnnotations != getAnnotations() ? new d62(this, newAnnotations) : this;
    }

    @Override
    public BaseType replaceNullability(boolean newNullability) {
        return withNullability(newNullability);
    }

    @Override
    public BaseType replaceAnnotations(xr1 newAnnotations) {
        return withAnnotations(newAnnotations);
    }

    @Override
    @NotNull
    public RenderableType withNullability(boolean newNullability) {
        if (newNullability == isMarkedNullable()) {
            return this;
        }
        return getDelegate().withNullability(newNullability).withAnnotations(getAnnotations());
    }
}
