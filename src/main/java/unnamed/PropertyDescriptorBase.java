/*
 * Describes a property that is built in stages. The constructor fixes its owner, name, flags and
 * original. setType later supplies the type, type parameters and dispatch receiver, and initialize
 * supplies the accessors and the backing and delegate fields. The overridden properties,
 * compile-time initializer and setter projection each have a setter of their own. The getters
 * return the fields as they stand, so setType has to run before getType is relied on; accept hands
 * the descriptor to a visitor's property case.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A property: its modality, visibility, var, const and expect flags, its accessors and fields, its type with its type
 * parameters and dispatch receiver, the properties it overrides and its compile-time initializer. Its type is given
 * by setType and its accessors and fields by initialize, once they are built.
 */
public abstract class PropertyDescriptorBase extends DeclarationDescriptorNonRootImpl implements PropertyDescriptor {
    /**
     * Never null: a null constructor argument makes the descriptor its own original, and that
     * self-reference is what ends getOriginal's walk.
     */
    @NotNull
    private final PropertyDescriptor original;
    @NotNull
    private final Modality modality;
    @NotNull
    private final DescriptorVisibility visibility;
    private final boolean isVar;
    @NotNull
    private final CallableMemberDescriptor.Kind kind;
    private final boolean isConst;
    private final boolean isExpect;
    /**
     * Null until setType runs.
     */
    private KotlinType2 type;
    /**
     * Empty until setType runs; after that it is an unmodifiable view over the caller's list, so
     * changes made to that list still show through here.
     */
    @NotNull
    private List<TypeParameter> typeParameters = Collections.emptyList();
    @Nullable
    private ReceiverParameter dispatchReceiverParameter;
    @Nullable
    private PropertyGetterImpl getter;
    @Nullable
    private PropertySetter setter;
    @Nullable
    private AnnotatedProperty backingField;
    @Nullable
    private AnnotatedProperty delegateField;
    /**
     * Empty until setOverriddenDescriptors runs; the collection passed in is kept as given,
     * neither copied nor wrapped.
     */
    @NotNull
    private Collection<? extends PropertyDescriptor> overriddenDescriptors = Collections.emptyList();
    /**
     * False until setSetterProjectedOut sets it.
     */
    private boolean setterProjectedOut;
    /** The property's constant value, worked out when first asked; null when it has none. */
    @Nullable
    protected TypedContract<ConstantValue<?>> compileTimeInitializer;

    protected PropertyDescriptorBase(@NotNull VisitableDescriptor containingDeclaration, @Nullable PropertyDescriptor original,
            @NotNull Annotations annotations, @NotNull Modality modality, @NotNull DescriptorVisibility visibility, boolean isVar,
            @NotNull Name name, @NotNull CallableMemberDescriptor.Kind kind, @NotNull SourceElement source, boolean lateInit,
            boolean isConst, boolean isExpect, boolean isActual, boolean isExternal, boolean isDelegated) {
        super(containingDeclaration, annotations, name, source);
        this.original = original == null ? this : original;
        this.modality = modality;
        this.visibility = visibility;
        this.isVar = isVar;
        this.kind = kind;
        this.isConst = isConst;
        this.isExpect = isExpect;
    }

    /** A copy of this property under the given owner, modality, visibility, name and kind. */
    @NotNull
    protected abstract PropertyDescriptorBase createSubstitutedCopy(@NotNull VisitableDescriptor newOwner, @NotNull Modality newModality,
            @NotNull DescriptorVisibility newVisibility, @Nullable PropertyDescriptor original, @NotNull CallableMemberDescriptor.Kind kind,
            @NotNull Name newName, @NotNull SourceElement source);

    /**
     * Sets the three values together; a second call replaces all three.
     */
    public void setType(@NotNull KotlinType2 outType, @NotNull List<? extends TypeParameter> typeParameters,
            @Nullable ReceiverParameter dispatchReceiverParameter, @Nullable ReceiverParameter extensionReceiverParameter) {
        this.type = outType;
        this.typeParameters = Collections.unmodifiableList(typeParameters);
        this.dispatchReceiverParameter = dispatchReceiverParameter;
    }

    /**
     * Replaces all four at once, so passing null for one of them clears whatever an earlier call
     * set there.
     */
    public void initialize(@Nullable PropertyGetterImpl getter, @Nullable PropertySetter setter,
            @Nullable AnnotatedProperty backingField, @Nullable AnnotatedProperty delegateField) {
        this.getter = getter;
        this.setter = setter;
        this.backingField = backingField;
        this.delegateField = delegateField;
    }

    @NotNull
    public KotlinType2 getType() {
        return type;
    }

    @NotNull
    public List<TypeParameter> getTypeParameters() {
        return typeParameters;
    }

    @Nullable
    public ReceiverParameter getDispatchReceiverParameter() {
        return dispatchReceiverParameter;
    }

    @Override
    @NotNull
    public PropertyDescriptor getOriginal() {
        // Walks the chain of originals until it reaches a descriptor that is its own original. If
        // A was made with B as its original and B with none, A.getOriginal() calls
        // B.getOriginal(), which returns B. Every chain has to end at such a self-original.
        return original == this ? this : original.getOriginal();
    }

    @NotNull
    public Modality getModality() {
        return modality;
    }

    @NotNull
    public DescriptorVisibility getVisibility() {
        return visibility;
    }

    public boolean isVar() {
        return isVar;
    }

    public boolean isConst() {
        return isConst;
    }

    public boolean isExpect() {
        return isExpect;
    }

    @NotNull
    public CallableMemberDescriptor.Kind getKind() {
        return kind;
    }

    @Override
    @Nullable
    public PropertyGetterImpl getGetter() {
        return getter;
    }

    @Override
    @Nullable
    public PropertySetter getSetter() {
        return setter;
    }

    @Nullable
    public AnnotatedProperty getBackingField() {
        return backingField;
    }

    @Nullable
    public AnnotatedProperty getDelegateField() {
        return delegateField;
    }

    @NotNull
    public Collection<? extends PropertyDescriptor> getOverriddenDescriptors() {
        return overriddenDescriptors;
    }

    /**
     * Stored as given, so later changes to the collection show through getOverriddenDescriptors.
     */
    public void setOverriddenDescriptors(@NotNull Collection<? extends PropertyDescriptor> overriddenDescriptors) {
        this.overriddenDescriptors = overriddenDescriptors;
    }

    /**
     * Replaces any earlier initializer; the contract is kept here, not evaluated.
     */
    public void setCompileTimeInitializer(@NotNull TypedContract<ConstantValue<?>> compileTimeInitializer) {
        this.compileTimeInitializer = compileTimeInitializer;
    }

    public boolean isSetterProjectedOut() {
        return setterProjectedOut;
    }

    public void setSetterProjectedOut(boolean setterProjectedOut) {
        this.setterProjectedOut = setterProjectedOut;
    }

    @Override
    public <R, D> R accept(NodeVisitor<R, D> visitor, D data) {
        // Double dispatch: the visitor's property case gets this descriptor and the caller's data,
        // and its result is returned as it is.
        return visitor.visitPropertyDescriptor(this, data);
    }
}
