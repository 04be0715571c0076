package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The key a module's capability of type T is stored under; keys are told apart by identity.
 */
public final class ModuleCapability<T> {
    @NotNull
    private final String name;

    public ModuleCapability(@NotNull String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
