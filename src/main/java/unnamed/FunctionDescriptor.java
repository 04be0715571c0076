/*
 * Describes a Kotlin function declaration: its modifier flags, its original and base descriptors,
 * substitution through a TypeSubstitutor, its container and the functions it overrides. Changed
 * copies are made through newCopyBuilder. Each Builder setter returns a Builder<D>, so settings
 * chain, and build then produces the copy.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends CallableMemberDescriptor {
    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    /**
     * The builder is typed to some subtype of FunctionDescriptor, so the exact type of the copy
     * follows the implementing class.
     */
    @NotNull
    FunctionDescriptor.Builder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isExpect();

    /**
     * Non-null by annotation, while getBaseDescriptor and substitute are nullable, so callers of
     * those two must handle a null result.
     */
    @NotNull
    FunctionDescriptor getOriginal();

    @Nullable
    FunctionDescriptor getBaseDescriptor();

    @Nullable
    FunctionDescriptor substitute(@NotNull TypeSubstitutor substitutor);

    /**
     * Narrows the inherited container and overridden-descriptor accessors to function-specific,
     * non-null return types.
     */
    @Override
    @NotNull
    VisitableDescriptor getContainingDeclaration();

    @Override
    @NotNull
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isExternal();

    boolean isHidden();

    /**
     * build is the only nullable result in the builder, so callers must check it before using the
     * copy.
     */
    interface Builder<D extends FunctionDescriptor> {
        @NotNull
        FunctionDescriptor.Builder<D> markAsCopy();

        @NotNull
        FunctionDescriptor.Builder<D> markAsHidden();

        @NotNull
        FunctionDescriptor.Builder<D> markAsNonOverridable();

        @NotNull
        FunctionDescriptor.Builder<D> markAsOriginal();

        @NotNull
        FunctionDescriptor.Builder<D> markAsSynthetic();

        @Nullable
        D build();

        @NotNull
        FunctionDescriptor.Builder<D> setAnnotations(@NotNull Annotations annotations);

        @NotNull
        FunctionDescriptor.Builder<D> setCopyFlag(boolean copy);

        @NotNull
        FunctionDescriptor.Builder<D> setKind(@NotNull CallableMemberDescriptor.Kind kind);

        @NotNull
        FunctionDescriptor.Builder<D> setModality(@NotNull Modality modality);

        @NotNull
        FunctionDescriptor.Builder<D> setName(@NotNull Name name);

        /**
         * The overridden member and both receiver setters accept null by annotation; the other
         * setters require non-null arguments.
         */
        @NotNull
        FunctionDescriptor.Builder<D> setOverridden(@Nullable CallableMemberDescriptor callableMemberDescriptor);

        @NotNull
        FunctionDescriptor.Builder<D> setSubstitution(@NotNull TypeSubstitution substitution);

        @NotNull
        FunctionDescriptor.Builder<D> setReturnType(@NotNull KotlinType kotlinType);

        @NotNull
        FunctionDescriptor.Builder<D> setValueParameters(@NotNull List<ValueParameterDescriptor> list);

        @NotNull
        FunctionDescriptor.Builder<D> setTypeParameters(@NotNull List<TypeParameter> list);

        @NotNull
        FunctionDescriptor.Builder<D> setDispatchReceiver(@Nullable ReceiverParameter receiverParameter);

        @NotNull
        FunctionDescriptor.Builder<D> setContainer(@NotNull VisitableDescriptor visitableDescriptor);

        @NotNull
        FunctionDescriptor.Builder<D> setExtensionReceiver(@Nullable ReceiverParameter receiverParameter);

        @NotNull
        FunctionDescriptor.Builder<D> setVisibility(@NotNull DescriptorVisibility visibility);
    }
}
