/*
 * A getter accessor that passes all its traits to the accessor base and keeps one value of its
 * own, the return type, which stays null until setReturnType is called.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The getter of a property; its return type is the property's type, given once known.
 */
public final class PropertyGetterImpl extends PropertyAccessorImpl {
    @Nullable
    private KotlinType2 returnType;

    public PropertyGetterImpl(@NotNull PropertyDescriptor correspondingProperty, @NotNull Annotations annotations, @NotNull Modality modality,
            @NotNull DescriptorVisibility visibility, boolean isDefault, boolean isExternal, boolean isInline,
            @NotNull CallableMemberDescriptor.Kind kind, @Nullable PropertyGetterImpl original, @NotNull SourceElement source) {
        super(correspondingProperty, annotations, modality, visibility, isDefault, isExternal, isInline, kind, source);
    }

    /**
     * A later call replaces the earlier return type.
     */
    public void setReturnType(@NotNull KotlinType2 returnType) {
        this.returnType = returnType;
    }
}
