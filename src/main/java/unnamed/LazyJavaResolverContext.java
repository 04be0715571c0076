/*
 * Carries the module and storage manager that the constructor receives and hands them back
 * unchanged through its getters. Both fields are final, so one context keeps the same pair for its
 * whole life.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * What Java declarations are resolved with: the module they are resolved in and the storage manager that keeps what
 * is resolved.
 */
public final class LazyJavaResolverContext {
    @NotNull
    private final ModuleDescriptor module;
    @NotNull
    private final ModuleDescriptor2 storageManager;

    public LazyJavaResolverContext(@NotNull ModuleDescriptor module, @NotNull ModuleDescriptor2 storageManager) {
        this.module = module;
        this.storageManager = storageManager;
    }

    @NotNull
    public ModuleDescriptor getModule() {
        return module;
    }

    @NotNull
    public ModuleDescriptor2 getStorageManager() {
        return storageManager;
    }
}
