/*
 * Describes an annotated element: its optional name, its required type and whether it has a
 * default value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypedDescriptor extends AnnotationOwner {

    boolean hasDefaultValue();

    @Nullable
    Name getName();

    @NotNull
    AnnotatedDeclaration getType();
}
