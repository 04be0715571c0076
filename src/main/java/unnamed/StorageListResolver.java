package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The SAM conversions of a module, kept in its storage, with the resolvers of its SAM-with-receiver
 * annotations.
 */
public final class StorageListResolver implements SamConversionResolver {
    @NotNull
    private final ModuleDescriptor2 storageManager;
    @NotNull
    private final List<?> samWithReceiverResolvers;

    public StorageListResolver(@NotNull ModuleDescriptor2 storageManager, @NotNull List<?> samWithReceiverResolvers) {
        this.storageManager = storageManager;
        this.samWithReceiverResolvers = samWithReceiverResolvers;
    }
}
