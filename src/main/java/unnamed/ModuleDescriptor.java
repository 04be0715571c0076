/*
 * Gives a module's built-in declarations and a typed capability lookup: a ModuleCapability<T> key
 * yields a T, or null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A module: the declarations compiled together, and the capabilities it was given.
 */
public interface ModuleDescriptor extends VisitableDescriptor {
    @NotNull
    BuiltIns getBuiltIns();

    @Nullable
    <T> T getCapability(@NotNull ModuleCapability<T> capability);
}
