/*
 * Looks up a ClassDescriptor2 for a Java class; null means none was resolved.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QualifierResolver {
    @Nullable
    ClassDescriptor2 resolveQualifier(@NotNull JavaClass javaClass);
}
