/*
 * Lets code read a setter's traits and parameters without depending on its implementation. The
 * first eight methods have the same signatures as the accessor base's getters, so an accessor
 * subclass satisfies them by inheritance, as PropertySetterImpl does.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The setter of a property.
 */
public interface PropertySetter {
    @NotNull
    Annotations getAnnotations();

    @NotNull
    Modality getModality();

    @NotNull
    DescriptorVisibility getVisibility();

    boolean isDefault();

    boolean isExternal();

    boolean isInline();

    @NotNull
    SourceElement getSource();

    @Nullable
    FunctionDescriptor getInitialSignature();

    /** The one parameter that takes the new value, or none before it is given. */
    @NotNull
    List<ValueParameterDescriptor> getValueParameters();
}
