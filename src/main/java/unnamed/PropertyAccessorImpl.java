/*
 * Keeps the fixed traits of one property accessor. All of them are final, are set once by the
 * protected constructor and are returned unchanged by the getters. The getter and setter
 * subclasses pass their traits up through that constructor. The initial signature is the only
 * mutable state: it starts null and is set or cleared later through setInitialSignature.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A getter or setter of a property, with its own annotations, modality, visibility and flags, and the function
 * whose signature it was made from.
 */
public abstract class PropertyAccessorImpl {
    @NotNull
    private final Annotations annotations;
    @NotNull
    private final Modality modality;
    @NotNull
    private final DescriptorVisibility visibility;
    private final boolean isDefault;
    private final boolean isExternal;
    private final boolean isInline;
    @NotNull
    private final SourceElement source;
    /**
     * Null until setInitialSignature runs; a later call replaces it, and passing null clears it.
     */
    @Nullable
    private FunctionDescriptor initialSignature;

    /**
     * The arguments are stored without copying, so annotation and source objects stay shared with
     * the caller.
     */
    protected PropertyAccessorImpl(@NotNull PropertyDescriptor correspondingProperty, @NotNull Annotations annotations, @NotNull Modality modality,
            @NotNull DescriptorVisibility visibility, boolean isDefault, boolean isExternal, boolean isInline,
            @NotNull CallableMemberDescriptor.Kind kind, @NotNull SourceElement source) {
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.source = source;
    }

    @NotNull
    public Annotations getAnnotations() {
        return annotations;
    }

    @NotNull
    public Modality getModality() {
        return modality;
    }

    @NotNull
    public DescriptorVisibility getVisibility() {
        return visibility;
    }

    /** Whether the accessor is the default one, not written out. */
    public boolean isDefault() {
        return isDefault;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public boolean isInline() {
        return isInline;
    }

    @NotNull
    public SourceElement getSource() {
        return source;
    }

    @Nullable
    public FunctionDescriptor getInitialSignature() {
        return initialSignature;
    }

    public void setInitialSignature(@Nullable FunctionDescriptor initialSignature) {
        this.initialSignature = initialSignature;
    }
}
