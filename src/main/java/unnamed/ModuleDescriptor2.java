package unnamed;

/**
 * Keeps the values that a module's declarations compute lazily (the storage manager).
 */
public interface ModuleDescriptor2 {
}
