/*
 * Implementers supply their annotations and whether they are deprecated. DefaultImpls gives a
 * static findAnnotation that their own method can delegate to.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An element of the Java model that carries annotations.
 */
public interface AnnotationContainer extends Annotated2 {
    @NotNull
    Collection<? extends JavaAnnotation> getAnnotations();

    @Nullable
    JavaAnnotation findAnnotation(@NotNull FqName fqName);

    boolean isDeprecated();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The annotation of the given class among the owner's annotations, or null. */
        @Nullable
        public static JavaAnnotation findAnnotation(@NotNull AnnotationContainer $this, @NotNull FqName fqName) {
            // A linear scan that returns the first match, so when annotations of one class repeat,
            // only the first is found.
            for (JavaAnnotation annotation : $this.getAnnotations()) {
                ClassId classId = annotation.getClassId();
                // Annotations without a class id are skipped and never match.
                if (classId != null && classId.asSingleFqName().equals(fqName)) {
                    return annotation;
                }
            }
            return null;
        }
    }
}
