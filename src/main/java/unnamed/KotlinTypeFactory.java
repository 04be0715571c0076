/*
 * A single shared factory for flexible and simple types.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Makes types.
 */
public final class KotlinTypeFactory {
    @NotNull
    public static final KotlinTypeFactory INSTANCE = new KotlinTypeFactory();

    private KotlinTypeFactory() {
    }

    /** The flexible type between two bounds, or the bound itself when both are one type. */
    @NotNull
    public UnwrappedType2 flexibleType(@NotNull RenderableType lowerBound, @NotNull RenderableType upperBound) {
        // Equal bounds collapse, so flexibleType(t, t) answers t itself rather than a
        // FlexibleTypeImpl.
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleTypeImpl(lowerBound, upperBound);
    }

    /** The not-null type of a class with the given arguments. */
    @NotNull
    public RenderableType simpleNotNullType(@NotNull Annotations annotations, @NotNull ClassDescriptor2 descriptor, @NotNull List<TypeProjection> arguments) {
        // The type is never marked nullable, and its member scope is the class's scope for these
        // same arguments.
        return new SimpleTypeImpl(annotations, descriptor.getTypeConstructor(), arguments, false, descriptor.getMemberScope(arguments));
    }
}
