/*
 * Declares a TypeOps sub-interface whose nested Helpers class offers six static operations that
 * take the implementing instance as an explicit first argument. These operations read the captured
 * type, bounds and subtype flag of a MarkerBase, and the arguments and argument count of an
 * ArgumentReceiver. Each helper rejects a null instance or receiver through
 * Intrinsics.checkNotNullParameter, which throws before any work is done. It then hands both
 * values unchanged to the method of the same name in TypeOps.Ops, so all real behaviour comes from
 * there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface CapturedTypeOps extends TypeOps {

    // Null-checked forwarders to the shared TypeOps implementations
    public static final class Helpers {
        @NotNull
        public static CapturedResult getCapturedType(@NotNull CapturedTypeOps capturedTypeOps, @NotNull MarkerBase typeBase) {
            // The string literals only name the parameter in the exception message raised on null.
            Intrinsics.checkNotNullParameter(capturedTypeOps, "this");
            Intrinsics.checkNotNullParameter(typeBase, "receiver");
            return TypeOps.Ops.getCapturedType(capturedTypeOps, typeBase);
        }

        @NotNull
        public static ArgumentResult getArgument(@NotNull CapturedTypeOps capturedTypeOps, @NotNull ArgumentReceiver argumentReceiver, int n) {
            Intrinsics.checkNotNullParameter(capturedTypeOps, "this");
            Intrinsics.checkNotNullParameter(argumentReceiver, "receiver");
            return TypeOps.Ops.getArgument(capturedTypeOps, argumentReceiver, n);
        }

        @NotNull
        public static SubtypeResult getLowerBound(@NotNull CapturedTypeOps capturedTypeOps, @NotNull MarkerBase typeBase) {
            Intrinsics.checkNotNullParameter(capturedTypeOps, "this");
            Intrinsics.checkNotNullParameter(typeBase, "receiver");
            return TypeOps.Ops.getLowerBound(capturedTypeOps, typeBase);
        }

        @NotNull
        public static SubtypeResult getUpperBound(@NotNull CapturedTypeOps capturedTypeOps, @NotNull MarkerBase typeBase) {
            Intrinsics.checkNotNullParameter(capturedTypeOps, "this");
            Intrinsics.checkNotNullParameter(typeBase, "receiver");
            return TypeOps.Ops.getUpperBound(capturedTypeOps, typeBase);
        }

        public static boolean isCapturedSubtype(@NotNull CapturedTypeOps capturedTypeOps, @NotNull MarkerBase typeBase) {
            Intrinsics.checkNotNullParameter(capturedTypeOps, "this");
            Intrinsics.checkNotNullParameter(typeBase, "receiver");
            return TypeOps.Ops.isCapturedSubtype(capturedTypeOps, typeBase);
        }

        public static int argumentCount(@NotNull CapturedTypeOps capturedTypeOps, @NotNull ArgumentReceiver argumentReceiver) {
            Intrinsics.checkNotNullParameter(capturedTypeOps, "this");
            Intrinsics.checkNotNullParameter(argumentReceiver, "receiver");
            return TypeOps.Ops.argumentCount(capturedTypeOps, argumentReceiver);
        }
    }
}
