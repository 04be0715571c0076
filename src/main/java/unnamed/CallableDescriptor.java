package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptor extends Annotated2 {

    @Nullable
    JavaClass getDispatchReceiverParameter();

    @Nullable
    ClassId getExtensionReceiverParameter();

    @NotNull
    Collection<Named> getArguments();

    boolean isTailrec();

    boolean isSuspend();

    /** A key under which a callable keeps a piece of data of its users. */
    interface UserDataKey<V> {
    }

    // Default implementations of the boolean flags
    public static final class DefaultImpls {
        public static boolean isTailrec(@NotNull CallableDescriptor descriptor) {
            Intrinsics.checkNotNull(descriptor, "this");
            return false;
        }

        public static boolean isSuspend(@NotNull CallableDescriptor descriptor) {
            Intrinsics.checkNotNull(descriptor, "this");
            return false;
        }
    }
}
