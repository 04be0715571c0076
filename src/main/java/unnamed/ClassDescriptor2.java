package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import org.jetbrains.annotations.NotNull;

/**
 * A class: its kind and modality.
 */
public interface ClassDescriptor2 extends ClassDescriptor3 {
    @NotNull
    Modality getModality();

    @NotNull
    ClassKind getKind();
}
