/*
 * Gives AnnotatedDeclaration a static helper, in the Kotlin DefaultImpls style, that finds an
 * annotation by its fully qualified name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedDeclaration extends AnnotationContainer {

    public final class DefaultImpls {
        @Nullable
        public static JavaAnnotation findAnnotation(@NotNull AnnotatedDeclaration $this, @NotNull FqName fqName) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            // Passes the call on unchanged, so lookup behaves exactly as it does for any
            // AnnotationContainer.
            return AnnotationContainer.DefaultImpls.findAnnotation($this, fqName);
        }
    }
}
