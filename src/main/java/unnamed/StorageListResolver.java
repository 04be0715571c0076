/*
 * A SamConversionResolver with no members of its own, built from a module and a list of resolvers.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The SAM conversions of a module's deserialized declarations; the tree asks it for none.
 */
public final class StorageListResolver implements SamConversionResolver {
    public StorageListResolver(@NotNull ModuleDescriptor2 storageManager, @NotNull List<?> samWithReceiverResolvers) {
    }
}
