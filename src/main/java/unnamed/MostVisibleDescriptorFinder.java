/*
 * Picks from a collection the callable member descriptor whose visibility ranks highest by
 * DescriptorVisibilities.compare. The element held so far is replaced only by one that compares as
 * strictly more visible. So on ties or incomparable visibilities, the earlier element wins. An
 * empty collection leaves nothing chosen and fails the final not-null check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public final class MostVisibleDescriptorFinder {
    @NotNull
    public static final CallableMemberDescriptor findMostVisibleDescriptor(@NotNull Collection<? extends CallableMemberDescriptor> descriptors) {
        Intrinsics.checkNotNullParameter(descriptors, "descriptors");
        descriptors.isEmpty();
        // Stays null until the first element, which is always taken without comparison.
        CallableMemberDescriptor callableMemberDescriptor = null;
        Iterator iterator = descriptors.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (callableMemberDescriptor != null) {
                // Trace: with the current element held, a result of -1 swaps in the new element,
                // while 0, 1 or null (no ordering) keeps the current one.
                Integer comparison = DescriptorVisibilities.compare(callableMemberDescriptor.getVisibility(), ((CallableMemberDescriptor) element).getVisibility());
                // replace the current descriptor only when the comparison result is negative
                if (comparison == null || comparison >= 0) {
                    continue;
                }
            }
            callableMemberDescriptor = (CallableMemberDescriptor) element;
        }
        // Reached with null only when the collection was empty, in which case this check throws
        // instead of returning.
        Intrinsics.checkNotNull(callableMemberDescriptor);
        return callableMemberDescriptor;
    }
}
