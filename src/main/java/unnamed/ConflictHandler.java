package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class ConflictHandler extends OverrideBinder {
    public abstract void handleConflict(@NotNull CallableMemberDescriptor first, @NotNull CallableMemberDescriptor second);

    @Override
    public void onAssignedOverride(@NotNull CallableMemberDescriptor fromSuper, @NotNull CallableMemberDescriptor fromCurrent) {
        rl1.OooOoo(fromSuper, "fromSuper");
        rl1.OooOoo(fromCurrent, "fromCurrent");
        handleConflict(fromSuper, fromCurrent);
    }

    @Override
    public void onConflictingMembers(@NotNull CallableMemberDescriptor first, @NotNull CallableMemberDescriptor second) {
        rl1.OooOoo(first, "first");
        rl1.OooOoo(second, "second");
        handleConflict(first, second);
    }
}
