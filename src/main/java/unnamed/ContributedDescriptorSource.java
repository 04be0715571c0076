/*
 * Declares lookups of contributed descriptors, filtered by kind and by a name predicate, and of
 * one classifier by name and lookup location. The nested helper forwards calls to the first lookup
 * with default filters substituted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContributedDescriptorSource {
    @NotNull
    Collection<VisitableDescriptor> getContributedDescriptors(@NotNull DescriptorKindFilter kindFilter, @NotNull Function1<? super Name, Boolean> nameFilter);

    @Nullable
    ClassDescriptor3 getContributedClassifier(@NotNull Name name, @NotNull LookupLocation location);

    final class ContributedDescriptorsDefaults {
        // Fills in the default arguments selected by the bits of mask
        public static Collection getContributedDescriptors(
                ContributedDescriptorSource source,
                DescriptorKindFilter kindFilter,
                Function1 nameFilter,
                int mask,
                Object marker
        ) {
            // Any non-null marker is rejected, so this helper serves only calls that pass null
            // there.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // Bit 1 substitutes DescriptorKindFilter.DEFAULT and bit 2 the all-names filter. For
            // example, mask 3 replaces both arguments and mask 0 passes both through.
            return source.getContributedDescriptors(
                    (mask & 1) != 0 ? DescriptorKindFilter.DEFAULT : kindFilter,
                    (mask & 2) != 0 ? MemberScope.Companion.getALL_NAME_FILTER() : nameFilter);
        }
    }
}
