/*
 * Declares a predicate on a pair of VisitableDescriptor values. The nested AcceptAllFilter
 * singleton returns true for every pair once both arguments pass a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface MessageFilter {  final class AcceptAllFilter implements MessageFilter {
    @NotNull
    public static final AcceptAllFilter instance = new AcceptAllFilter();

    @Override
    public boolean accept(@NotNull VisitableDescriptor what, @NotNull VisitableDescriptor from) {
        // Either argument being null throws here, before the unconditional true is returned.
        Intrinsics.checkNotNullParameter(what, "what");
        Intrinsics.checkNotNullParameter(from, "from");
        return true;
    }
}


    boolean accept(@NotNull VisitableDescriptor what, @NotNull VisitableDescriptor from);
}
