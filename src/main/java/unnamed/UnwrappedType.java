/*
 * Lets a wrapper type behave like the type it wraps. Constructor, arguments, nullability, member
 * scope and annotations all come from the delegate, so subclasses supply only getDelegate and
 * replaceDelegate. Refinement refines the delegate and rewraps it in the same kind of wrapper.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

/**
 * A simple type that stands for another one, its delegate, and answers as the delegate does.
 */
public abstract class UnwrappedType extends RenderableType {
    @NotNull
    public abstract RenderableType getDelegate();

    /** The same wrapper around another delegate. */
    @NotNull
    public abstract UnwrappedType replaceDelegate(@NotNull RenderableType delegate);

    @Override
    @NotNull
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    @NotNull
    public List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    @NotNull
    public UnwrappedType refine(@NotNull TypeChecker kotlinTypeRefiner) {
        // The refined delegate is cast back to RenderableType and wrapped again, so the result
        // keeps this wrapper's behaviour around the new type.
        return replaceDelegate((RenderableType) kotlinTypeRefiner.refineType(getDelegate()));
    }

    /**
     * Both refine entry points end in replaceDelegate, so a subclass changes refinement in one
     * place.
     */
    @Override
    @NotNull
    public KotlinType2 refineType(@NotNull TypeChecker kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }
}
