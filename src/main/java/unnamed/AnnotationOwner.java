/*
 * Exposes annotations as a collection, a nullable lookup by qualified name, and a synthetic flag.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationOwner extends Annotated2 {
    @NotNull Collection<CallableDescriptor> getAnnotations();

    @Nullable CallableDescriptor findAnnotation(@NotNull FqName fqName);

    boolean isSynthetic();
}
