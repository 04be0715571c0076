/*
 * Wraps a RenderableType as a type that is never marked nullable and always reports itself as a
 * type parameter. refineType turns a replacement type into a not-nullable form. Simple types go
 * through notNullableDelegate, while flexible types have both bounds made not-nullable and their
 * enhancement reattached. withNullability(false) returns this same wrapper, but true unwraps to a
 * nullable copy of the delegate. withAnnotations and replaceDelegate each build a new wrapper
 * around a new delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DelegatingSimpleType2 extends DelegatingSimpleType implements TypeParameterMarker {
    @NotNull
    public final RenderableType delegate;

    public DelegatingSimpleType2(@NotNull RenderableType delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public DelegatingSimpleType2 replaceDelegate(@NotNull RenderableType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new DelegatingSimpleType2(delegate);
    }

    @NotNull
    @Override
    public RenderableType getDelegate() {
        return delegate;
    }

    @NotNull
    @Override
    public KotlinType2 refineType(@NotNull KotlinType2 replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        UnwrappedType2 unwrappedType = replacement.unwrap();
        // Unwrapped types that are neither type parameters nor nullable come back unchanged; only
        // the others are rewritten.
        if (!(TypeUtils.isTypeParameter(unwrappedType) || TypeUtils.isNullableType(unwrappedType))) {
            return unwrappedType;
        }

        UnwrappedType2 resultType;
        if (unwrappedType instanceof RenderableType) {
            resultType = notNullableDelegate((RenderableType) unwrappedType);
        } else if (unwrappedType instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrappedType;
            // Each bound is made not-nullable on its own, and the enhancement of the original
            // flexible type is attached to the rebuilt one.
            resultType = TypeWrappersKt.wrapWithEnhancement(
                    KotlinTypeFactory.INSTANCE.flexibleType(notNullableDelegate(flexibleType.getLowerBound()), notNullableDelegate(flexibleType.getUpperBound())),
                    TypeWrappersKt.getEnhancement(unwrappedType)
            );
        } else {
            // Any other kind of unwrapped type is rejected, and the offending type is named in the
            // message.
            throw new IllegalStateException(Intrinsics.stringPlus("Incorrect type: ", unwrappedType).toString());
        }
        return resultType;
    }

    public final RenderableType notNullableDelegate(RenderableType delegate) {
        RenderableType notNullabelDelegate = delegate.withNullability(false);
        // A type parameter is wrapped again so the result still reports isTypeParameter true and
        // is not marked nullable; other types only lose nullability.
        return TypeUtils.isTypeParameter(delegate) ? new DelegatingSimpleType2(notNullabelDelegate) : notNullabelDelegate;
    }

    @Override
    @NotNull
    public RenderableType withNullability(boolean newnullability) {
        return newnullability ? getDelegate().withNullability(true) : this;
    }

    @Override
    @NotNull
    public DelegatingSimpleType2 withAnnotations(@NotNull Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return new DelegatingSimpleType2(getDelegate().withAnnotations(newAnnotations));
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public boolean isTypeParameter() {
        return true;
    }

}
