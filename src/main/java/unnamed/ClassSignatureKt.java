/*
 * Builds a JVM signature string for a class member. It takes the class's internal name from
 * ClassNames.getInternalName and combines it with the given JVM descriptor through
 * SignatureBuildingComponents.signature. Every argument is null-checked first, so a null argument
 * fails before any name is computed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

import org.jetbrains.annotations.NotNull;

public final class ClassSignatureKt {
    @NotNull
    public static final String buildClassSignature(
            @NotNull SignatureBuildingComponents components,
            @NotNull ClassDescriptor2 classDescriptor,
            @NotNull String jvmDescriptor
    ) {
        Intrinsics.checkNotNullParameter(components, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        return components.signature(ClassNames.getInternalName(classDescriptor), jvmDescriptor);
    }
}
