/*
 * Declares a lookup from a Java model class to its qualifier, null when unresolved.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves a class of the Java model to the class it declares.
 */
public interface Resolver2 {
    @Nullable
    TypeQualifier resolve(@NotNull JavaClass javaClass);
}
