/*
 * Abstract callback base for override resolution over Kotlin callable member descriptors.
 * bindOverride stores the descriptors a member overrides after null checks on both arguments.
 * Subclasses implement the three hooks: members left unhandled, overrides assigned, and conflicts
 * between two members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class OverrideBinder {
    /**
     * Records {@code overridden} as the descriptors that {@code member} overrides.
     *
     * @param member archetype member
     * @param overridden override candidates
     */
    public void bindOverride(@NotNull CallableMemberDescriptor member,
            @NotNull Collection<? extends CallableMemberDescriptor> overridden) {
        // Throws before any mutation if either argument is null.
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(overridden, "overridden");
        member.setOverriddenDescriptors(overridden);
    }

    public abstract void onUnhandledMember(@NotNull CallableMemberDescriptor leaf);

    public abstract void onAssignedOverride(@NotNull CallableMemberDescriptor one, @NotNull CallableMemberDescriptor another);

    public abstract void onOverrideConflict(@NotNull CallableMemberDescriptor first, @NotNull CallableMemberDescriptor second);
}
