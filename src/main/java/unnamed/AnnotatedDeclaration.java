package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedDeclaration extends AnnotationContainer {

    public final class DefaultImpls {
        @Nullable
        public static bx1 findAnnotation(@NotNull AnnotatedDeclaration $this, @NotNull FqName fqName) {
            Intrinsics.OooOoo($this, "this");
            Intrinsics.OooOoo(fqName, "fqName");
            return AnnotationContainer.DefaultImpls.findAnnotation($this, fqName);
        }
    }
}
