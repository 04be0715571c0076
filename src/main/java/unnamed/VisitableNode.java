/*
 * Narrows the inherited newCopyBuilder so that its builder produces VisitableNode copies.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VisitableNode extends FunctionDescriptor {
    @Override
    @NotNull
    Builder<? extends VisitableNode> newCopyBuilder();
}
