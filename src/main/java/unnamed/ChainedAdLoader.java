/*
 * Adds a readiness check and an optional, nullable link to a next declaration.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ChainedAdLoader extends AnnotatedDeclaration {
   boolean isReady();

   @Nullable
   AnnotatedDeclaration getNextLoader();
}
