/*
 * Class descriptor contract read by naming and deserialization code. A class exposes its modality,
 * its kind, its type constructor, a default type, and member scopes for given type arguments.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import org.jetbrains.annotations.NotNull;

/**
 * A class: its kind and modality, its type constructor, its default type and the scope of its members.
 */
public interface ClassDescriptor2 extends ClassDescriptor3 {
    /**
     * All getters are declared not-null, so callers use their results without null checks.
     */
    @NotNull
    Modality getModality();

    @NotNull
    ClassKind getKind();

    @NotNull
    TypeConstructor getTypeConstructor();

    /** The scope of the members of the class's type with the given arguments. */
    @NotNull
    MemberScope getMemberScope(@NotNull List<TypeProjection> typeArguments);

    /** The class's type with its own type parameters as arguments. */
    @NotNull
    RenderableType getDefaultType();
}
