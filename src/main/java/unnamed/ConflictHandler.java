/*
 * Routes both OverrideBinder callbacks, assigned overrides and override conflicts, into the single
 * abstract handleConflict after Kotlin null checks on each argument. For an assigned override the
 * super member goes first and the current member second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class ConflictHandler extends OverrideBinder {
    public abstract void handleConflict(@NotNull CallableMemberDescriptor first, @NotNull CallableMemberDescriptor second);

    @Override
    public void onAssignedOverride(@NotNull CallableMemberDescriptor fromSuper, @NotNull CallableMemberDescriptor fromCurrent) {
        // checkNotNullParameter throws when an argument is null, naming the parameter in the
        // message.
        Intrinsics.checkNotNullParameter(fromSuper, "fromSuper");
        Intrinsics.checkNotNullParameter(fromCurrent, "fromCurrent");
        handleConflict(fromSuper, fromCurrent);
    }

    @Override
    public void onOverrideConflict(@NotNull CallableMemberDescriptor first, @NotNull CallableMemberDescriptor second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        handleConflict(first, second);
    }
}
