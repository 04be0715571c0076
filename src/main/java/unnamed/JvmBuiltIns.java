/*
 * JVM built-ins that leave the choice of customizer to subclasses and hand the storage manager to
 * the BuiltIns base.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import org.jetbrains.annotations.NotNull;

/**
 * The built-ins of a module on the JVM, with the customizer that fits the built-in classes to the JDK's.
 */
public abstract class JvmBuiltIns extends BuiltIns {
    protected JvmBuiltIns(@NotNull StorageManager storageManager) {
        super(storageManager);
    }

    @NotNull
    public abstract Customizer getCustomizer();

    /** Adds the JDK's members to the built-in classes and leaves out the declarations the JDK lacks. */
    public interface Customizer extends AdditionalClassPartsProvider, DeclarationFilter {
    }
}
