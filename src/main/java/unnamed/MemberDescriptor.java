/*
 * Extends a non-root descriptor that has a visibility with member traits: a non-null modality and
 * visibility, and whether the member is external, inline or suspend.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface MemberDescriptor extends NonRootDescriptor, DescriptorWithVisibility {
    @Override @NotNull
    DescriptorVisibility getVisibility();

    boolean isExternal();

    @NotNull
    Modality getModality();

    boolean isInline();

    boolean isSuspend();
}
