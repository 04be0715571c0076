/*
 * Descriptor node that accepts a visitor with result type R and data D, and exposes its possibly
 * null containing declaration and its original.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VisitableDescriptor extends Named, HasAnnotations {
   <R, D> R accept(NodeVisitor<R, D> visitor, D data);

   @Nullable
   VisitableDescriptor getContainingDeclaration();

   @NotNull
   VisitableDescriptor getOriginal();
}
