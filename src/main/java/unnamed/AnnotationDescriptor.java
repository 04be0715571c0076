/*
 * An annotation exposes its resolved type, its arguments keyed by parameter name, and its source.
 * DefaultImpls derives the name from the type through the type's constructor.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An annotation: its type, the values of its arguments and where it was written.
 */
public interface AnnotationDescriptor extends AnnotationItem {
    /** The fully qualified name of the annotation's class, or null when it has none. */
    @Nullable
    FqName getFqName();

    @NotNull
    KotlinType2 getType();

    @NotNull
    Map<Name, ConstantValue<?>> getAllValueArguments();

    @NotNull
    SourceElement getSource();

    /** The default answers. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The name of the class the annotation's type is made by, when that name is a safe one. */
        @Nullable
        public static FqName getFqName(@NotNull AnnotationDescriptor annotation) {
            // The constructor can have no declaring class, and then there is no name to give.
            ClassDescriptor3 annotationClass = annotation.getType().getConstructor().getDeclarationDescriptor();
            if (annotationClass == null) {
                return null;
            }
            FqNameUnsafe fqName = DescriptorUtils.getFqName(annotationClass);
            // A name that cannot be made safe gives null rather than a partial name. Callers must
            // treat a null name as unknown.
            return fqName.isSafe() ? fqName.toSafe() : null;
        }
    }
}
