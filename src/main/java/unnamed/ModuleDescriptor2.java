package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Keeps the values that a module's declarations compute lazily (the storage manager).
 */
public interface ModuleDescriptor2 extends StorageManager {
}
