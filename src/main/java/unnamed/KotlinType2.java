/*
 * Abstract model of a Kotlin type: subclasses answer its parts, and unwrap and refineType give
 * other views of it. No getter is allowed to answer null.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

/**
 * A Kotlin type: its constructor with the arguments given to it, whether it is marked nullable, its annotations
 * and the scope of its members.
 */
public abstract class KotlinType2 {
    @NotNull
    public abstract TypeConstructor getConstructor();

    @NotNull
    public abstract List<TypeProjection> getArguments();

    public abstract boolean isMarkedNullable();

    @NotNull
    public abstract MemberScope getMemberScope();

    @NotNull
    public abstract Annotations getAnnotations();

    /** The type with any wrapper taken off. */
    @NotNull
    public abstract UnwrappedType2 unwrap();

    /** The type as the given refiner sees it. */
    @NotNull
    public abstract KotlinType2 refineType(@NotNull TypeChecker kotlinTypeRefiner);
}
