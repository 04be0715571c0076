/*
 * A setter accessor that inherits its trait getters from the accessor base. It answers the setter
 * interface's parameter query from one optional parameter, set after construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The setter of a property, taking the new value through its one parameter, given once built.
 */
public final class PropertySetterImpl extends PropertyAccessorImpl implements PropertySetter {
    @Nullable
    private ValueParameterDescriptor parameter;

    public PropertySetterImpl(@NotNull PropertyDescriptor correspondingProperty, @NotNull Annotations annotations, @NotNull Modality modality,
            @NotNull DescriptorVisibility visibility, boolean isDefault, boolean isExternal, boolean isInline,
            @NotNull CallableMemberDescriptor.Kind kind, @Nullable PropertySetter original, @NotNull SourceElement source) {
        super(correspondingProperty, annotations, modality, visibility, isDefault, isExternal, isInline, kind, source);
    }

    /**
     * A later call replaces the parameter, so the list never holds more than one.
     */
    public void setValueParameter(@NotNull ValueParameterDescriptor parameter) {
        this.parameter = parameter;
    }

    @Override
    @NotNull
    public List<ValueParameterDescriptor> getValueParameters() {
        // Both branches give an immutable list: empty before setValueParameter runs, and holding
        // the single parameter after it.
        return parameter == null ? Collections.<ValueParameterDescriptor>emptyList() : Collections.singletonList(parameter);
    }
}
