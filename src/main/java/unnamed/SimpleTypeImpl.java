/*
 * Holds a simple type as five final parts and builds changed copies instead of mutating.
 * withAnnotations and withNullability return the same instance when nothing changes. The two
 * UnwrappedType2 methods route to them, and both refinement methods return the type as it is.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

/**
 * A simple type made of its constructor, arguments, nullability, annotations and member scope.
 */
public final class SimpleTypeImpl extends RenderableType {
    @NotNull
    private final TypeConstructor constructor;
    @NotNull
    private final List<TypeProjection> arguments;
    private final boolean markedNullable;
    @NotNull
    private final MemberScope memberScope;
    @NotNull
    private final Annotations annotations;

    public SimpleTypeImpl(@NotNull Annotations annotations, @NotNull TypeConstructor constructor, @NotNull List<TypeProjection> arguments,
                          boolean markedNullable, @NotNull MemberScope memberScope) {
        this.annotations = annotations;
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.memberScope = memberScope;
    }

    @Override
    @NotNull
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    @NotNull
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return markedNullable;
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return memberScope;
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    @NotNull
    public RenderableType withAnnotations(@NotNull Annotations newAnnotations) {
        // The check is by reference: an equal but distinct Annotations object still yields a new
        // instance, which shares the other four parts.
        return newAnnotations == annotations ? this : new SimpleTypeImpl(newAnnotations, constructor, arguments, markedNullable, memberScope);
    }

    @Override
    @NotNull
    public RenderableType withNullability(boolean newNullability) {
        // Only a change in the flag makes a copy; for example, a non-null type asked to be
        // non-null returns itself.
        return newNullability == markedNullable ? this : new SimpleTypeImpl(annotations, constructor, arguments, newNullability, memberScope);
    }

    @Override
    @NotNull
    public UnwrappedType2 makeNullableAsSpecified(boolean newNullability) {
        // Same result as withNullability, under the name the UnwrappedType2 contract uses.
        return withNullability(newNullability);
    }

    @Override
    @NotNull
    public UnwrappedType2 replaceAnnotations(@NotNull Annotations newAnnotations) {
        // Same result as withAnnotations, under the UnwrappedType2 contract's name.
        return withAnnotations(newAnnotations);
    }

    @Override
    @NotNull
    public SimpleTypeImpl refine(@NotNull TypeChecker kotlinTypeRefiner) {
        // Refinement leaves this type as it is, so the same instance comes back for any refiner.
        return this;
    }

    @Override
    @NotNull
    public SimpleTypeImpl refineType(@NotNull TypeChecker kotlinTypeRefiner) {
        // Same as refine, under the other name the base type declares.
        return this;
    }
}
