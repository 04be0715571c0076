/*
 * Describes a property that comes from Java code. Besides the base property data, it carries a
 * constant flag and an optional compile-time initializer value. create builds a fresh declaration,
 * and createSubstitutedCopy keeps the annotations, var-ness, flag and value while taking a new
 * owner, modality, visibility, name and kind. enhance builds a copy with new types: it recreates
 * the getter and setter on the copy, carries over fields, overrides, the initializer and setter
 * projection, and then installs the enhanced return and receiver types. isConst combines the flag
 * with checks on the property type.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JavaPropertyDescriptorImpl extends PropertyDescriptorBase implements EnhanceableProperty {
    /**
     * Records whether the property was declared constant; isConst still checks the type before
     * reporting it as const.
     */
    public final boolean constant;
    /**
     * Key and value pair; substituted copies keep it, while enhance replaces it with the pair it
     * is given.
     */
    @Nullable
    public final Pair<CallableDescriptor.UserDataKey<?>, ?> constantValue;

    public JavaPropertyDescriptorImpl(
            @NotNull VisitableDescriptor containingDeclaration,
            @NotNull Annotations annotations,
            @NotNull Modality modality,
            @NotNull DescriptorVisibility visibility,
            boolean isVar,
            @NotNull Name name,
            @NotNull SourceElement source,
            @Nullable PropertyDescriptor original,
            @NotNull CallableMemberDescriptor.Kind kind,
            boolean constant,
            @Nullable Pair<CallableDescriptor.UserDataKey<?>, ?> constantValue
    ) {
        // The trailing boolean flags are fixed to false for every instance built through this
        // constructor, whatever the arguments.
        super(containingDeclaration, original, annotations, modality, visibility, isVar, name, kind, source, false, false, false, false, false, false);
        this.constant = constant;
        this.constantValue = constantValue;
    }

    @NotNull
    public static JavaPropertyDescriptorImpl create(
            @NotNull VisitableDescriptor containingDeclaration,
            @NotNull Annotations annotations,
            @NotNull Modality modality,
            @NotNull DescriptorVisibility visibility,
            boolean isVar,
            @NotNull Name name,
            @NotNull SourceElement source, boolean constant
    ) {
        // Passes null as the original and DECLARATION as the kind, and attaches no constant value.
        return new JavaPropertyDescriptorImpl(containingDeclaration, annotations, modality, visibility, isVar, name, source, null, CallableMemberDescriptor.Kind.DECLARATION, constant, null);
    }

    @NotNull
    @Override
    public PropertyDescriptorBase createSubstitutedCopy(
            @NotNull VisitableDescriptor newOwner,
            @NotNull Modality newModality,
            @NotNull DescriptorVisibility newVisibility,
            @Nullable PropertyDescriptor newCopy,
            @NotNull CallableMemberDescriptor.Kind kind,
            @NotNull Name newName,
            @NotNull SourceElement source
    ) {
        // The constant flag and value are carried into the copy, so substitution does not drop
        // them.
        return new JavaPropertyDescriptorImpl(
                newOwner, getAnnotations(), newModality, newVisibility, isVar(), newName, source, newCopy, kind, constant, constantValue
        );
    }

    @Override
    public boolean isExpect() {
        return false;
    }

    @Override
    public boolean isConst() {
        KotlinType2 type = getType();
        // All three checks must hold. For example, a property declared constant whose type gained
        // enhanced nullability is const only if that type is one of the exempt ones.
        return constant && ConstTypes.isConstCompatible(type) &&
                (
                        !TypeEnhancementUtils.hasEnhancedNullability(type) || BuiltIns.isConstExemptType(type)
                );
    }

    @NotNull
    @Override
    public EnhanceableProperty enhance(
            @Nullable KotlinType2 enhancedReceiverType,
            @NotNull List<ValueParameterData> enhancedValueParametersData,
            @NotNull KotlinType2 enhancedReturnType,
            @Nullable Pair<CallableDescriptor.UserDataKey<?>, ?> enhancedCompileTimeInitializerValue
    ) {
        // When this descriptor is its own original, the copy gets null as its original, so the new
        // getter and setter below also get null originals.
        PropertyDescriptor originalCopy = getOriginal() == this ? null : getOriginal();
        final JavaPropertyDescriptorImpl d = new JavaPropertyDescriptorImpl(
                getContainingDeclaration(), getAnnotations(), getModality(), getVisibility(), isVar(), getName(), getSource(), originalCopy, getKind(), constant, enhancedCompileTimeInitializerValue

        );
        PropertyGetterImpl original = getGetter();
        PropertyGetterImpl getter = null;
        // The getter is rebuilt on the copy with the same annotations, flags and initial
        // signature, but its return type becomes the enhanced one.
        if (original != null) {
            getter = new PropertyGetterImpl(d, original.getAnnotations(),
                    original.getModality(), original.getVisibility(),
                    original.isDefault(), original.isExternal(), original.isInline(),
                    getKind(), originalCopy == null ? null : originalCopy.getGetter(),
                    original.getSource());
            getter.setInitialSignature(original.getInitialSignature());
            getter.setReturnType(enhancedReturnType);
        }
        PropertySetter originalSetter = getSetter();
        PropertySetterImpl setter = null;
        if (originalSetter != null) {
            setter = new PropertySetterImpl(d, originalSetter.getAnnotations(),
                    originalSetter.getModality(), originalSetter.getVisibility(),
                    originalSetter.isDefault(), originalSetter.isExternal(), originalSetter.isInline(),
                    getKind(), originalCopy == null ? null : originalCopy.getSetter(),
                    originalSetter.getSource());
            setter.setInitialSignature(originalSetter.getInitialSignature());
            // The setter reuses its first value parameter as it stands, so the enhanced return
            // type reaches only the getter; get(0) throws if the setter has no parameters.
            setter.setValueParameter((ValueParameterDescriptor) originalSetter.getValueParameters().get(0));
        }

        // initialize receives the new accessors together with this descriptor's backing and
        // delegate fields.
        d.initialize(getter, setter, getBackingField(), getDelegateField());
        d.setOverriddenDescriptors(getOverriddenDescriptors());
        // The initializer is read into a local and set only when present, so a missing one stays
        // unset on the copy. It is separate from the enhanced initializer value already passed to
        // the constructor.
        TypedContract tc = compileTimeInitializer;
        if (tc != null) {
            d.setCompileTimeInitializer(tc);
        }
        d.setSetterProjectedOut(isSetterProjectedOut());

        // A receiver parameter is created, with empty annotations, only when an enhanced receiver
        // type is given; otherwise the copy has none.
        ReceiverParameter newReceiver = (enhancedReceiverType == null) ? null :
                ReceiverFactory.createReceiverParameter(this, enhancedReceiverType, Annotations.Companion.getEmpty());
        // Type parameters and the dispatch receiver are reused, so only the return type and the
        // receiver change.
        d.setType(enhancedReturnType, getTypeParameters(), getDispatchReceiverParameter(), newReceiver);
        return d;
    }
}
