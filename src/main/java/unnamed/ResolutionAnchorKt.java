/*
 * Finds a module's resolution anchor through the capability stored under anchorProviderKey; a
 * module without that capability yields null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolutionAnchorKt {
    @NotNull
    public static final ModuleCapability<ResolutionAnchorProvider> anchorProviderKey =
            new ModuleCapability<ResolutionAnchorProvider>("ResolutionAnchorProvider");

    @Nullable
    public static final ModuleDescriptor getResolutionAnchor(@NotNull ModuleDescriptor module) {
        // Fails fast on a null module, as Kotlin does for a non-null receiver.
        Intrinsics.checkNotNullParameter(module, "<this>");
        ResolutionAnchorProvider cap = module.getCapability(anchorProviderKey);
        return cap == null ? null : cap.getResolutionAnchor(module);
    }
}
