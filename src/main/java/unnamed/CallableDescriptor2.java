/*
 * Describes a callable declaration: its return type, an optional extension receiver, its value
 * parameters and whether it suspends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptor2 extends StrategySource, Annotated {

    @NotNull
    AnnotatedDeclaration getReturnType();

    @Nullable
    Named getExtensionReceiver();

    @NotNull
    List<TypedDescriptor> getValueParameters();

    boolean isSuspend();

    /**
     * Holds default logic as a static helper taking the descriptor explicitly.
     */
    final class Defaults {
        public static boolean hasExtensionReceiver(@NotNull CallableDescriptor2 callableDescriptor) {
            Intrinsics.checkNotNullParameter(callableDescriptor, "this");
            // A callable counts as an extension exactly when its receiver is non-null.
            return callableDescriptor.getExtensionReceiver() != null;
        }
    }
}
