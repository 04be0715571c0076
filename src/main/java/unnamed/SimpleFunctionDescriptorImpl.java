/*
 * Implements FunctionDescriptor for functions the tree builds, on top of
 * DeclarationDescriptorNonRootImpl, which holds the owner, annotations, name and source. Instances
 * come from create and need initialize before modality or visibility is read. Every flag method
 * answers false. The function is its own original and has no base or overridden functions.
 * Visitors reach it through visitFunctionDescriptor.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A function the tree makes itself: its owner, annotations, name and source, and, once initialize gives them, its
 * modality and visibility. It is a plain function: not infix, inline, operator, suspend, expect, external or hidden,
 * and it overrides none.
 */
public final class SimpleFunctionDescriptorImpl extends DeclarationDescriptorNonRootImpl implements FunctionDescriptor {
    /**
     * Null until initialize runs, even though getModality is marked NotNull.
     */
    private Modality modality;
    /**
     * Set by initialize together with modality, and null before that call.
     */
    private DescriptorVisibility visibility;

    /**
     * Private, so create is the only way to build one.
     */
    private SimpleFunctionDescriptorImpl(@NotNull VisitableDescriptor containingDeclaration, @NotNull Annotations annotations, @NotNull Name name,
            @NotNull SourceElement source) {
        super(containingDeclaration, annotations, name, source);
    }

    @NotNull
    public static SimpleFunctionDescriptorImpl create(@NotNull VisitableDescriptor containingDeclaration, @NotNull Annotations annotations,
            @NotNull Name name, @NotNull CallableMemberDescriptor.Kind kind, @NotNull SourceElement source) {
        return new SimpleFunctionDescriptorImpl(containingDeclaration, annotations, name, source);
    }

    /**
     * Sets the modality and visibility that the two getters return; calling it again replaces
     * both.
     */
    public void initialize(@Nullable ReceiverParameter extensionReceiverParameter, @Nullable KotlinType2 dispatchReceiverType,
            @NotNull List<? extends TypeParameter> typeParameters, @NotNull List<? extends ValueParameterDescriptor> valueParameters,
            @NotNull KotlinType2 returnType, @NotNull Modality modality, @NotNull DescriptorVisibility visibility) {
        this.modality = modality;
        this.visibility = visibility;
    }

    @Override
    @NotNull
    public Modality getModality() {
        return modality;
    }

    @Override
    @NotNull
    public DescriptorVisibility getVisibility() {
        return visibility;
    }

    @Override
    public boolean isInfix() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isOperator() {
        return false;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public boolean isExpect() {
        return false;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * Copies are built over kotlin-reflect's own types (its KotlinType and TypeSubstitution), which the tree's types are
     * not, so none can be built.
     */
    @Override
    @NotNull
    public FunctionDescriptor.Builder<? extends FunctionDescriptor> newCopyBuilder() {
        throw new UnsupportedOperationException("No copy of " + getName() + " can be built over kotlin-reflect's types");
    }

    /** The function itself under a substitutor that substitutes nothing; kotlin-reflect's substitutors reach no tree type. */
    @Override
    @Nullable
    public FunctionDescriptor substitute(@NotNull TypeSubstitutor substitutor) {
        // An empty substitutor maps every type to itself, so the same instance is a correct
        // result.
        if (substitutor.isEmpty()) {
            return this;
        }
        // Any other substitutor ends in an exception that names the function.
        throw new UnsupportedOperationException("kotlin-reflect's substitutor can't substitute the types of " + getName());
    }

    @Override
    @NotNull
    public FunctionDescriptor getOriginal() {
        // Nothing here is copied or substituted from another descriptor, so each instance is its
        // own original.
        return this;
    }

    @Override
    @Nullable
    public FunctionDescriptor getBaseDescriptor() {
        // Null, because this function overrides nothing, which matches the empty list below.
        return null;
    }

    @Override
    @NotNull
    public Collection<? extends FunctionDescriptor> getOverriddenDescriptors() {
        return Collections.emptyList();
    }

    @Override
    public <R, D> R accept(NodeVisitor<R, D> visitor, D data) {
        // Double dispatch: the visitor's function hook gets this descriptor and the caller's data,
        // and its result is returned as is.
        return visitor.visitFunctionDescriptor(this, data);
    }
}
