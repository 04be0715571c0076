/*
 * Base for types that wrap a non-null RenderableType delegate and apply annotation and nullability
 * changes in one shared way. withNullability returns this object when the nullability already
 * matches. Otherwise it asks the delegate for the new nullability and reapplies this type's
 * annotations. withAnnotations wraps this type in an AnnotatedSimpleType, and the
 * replaceAnnotations and makeNullableAsSpecified overrides forward to these two methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DelegatingSimpleType extends UnwrappedType {
    @NotNull
    public final RenderableType delegate;

    public DelegatingSimpleType(@NotNull RenderableType delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public RenderableType getDelegate() {
        return this.delegate;
    }

    @Override
    @NotNull
    public DelegatingSimpleType withAnnotations(@NotNull Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // The comparison is by reference, so a distinct but equal Annotations object still
        // produces a new wrapper.
        return newAnnotations != getAnnotations() ? new AnnotatedSimpleType(this, newAnnotations) : this;
    }

    @Override
    public UnwrappedType2 makeNullableAsSpecified(boolean newNullability) {
        return withNullability(newNullability);
    }

    @Override
    public UnwrappedType2 replaceAnnotations(Annotations newAnnotations) {
        return withAnnotations(newAnnotations);
    }

    @Override
    @NotNull
    public RenderableType withNullability(boolean newNullability) {
        if (newNullability == isMarkedNullable()) {
            return this;
        }
        // getAnnotations() here is this type's own, so the rebuilt type keeps the annotations of
        // the wrapper rather than only the delegate's.
        return getDelegate().withNullability(newNullability).withAnnotations(getAnnotations());
    }
}
