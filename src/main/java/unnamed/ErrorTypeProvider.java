/*
 * A constant value that stands for an error. The base class gets Unit as its payload, but getValue
 * always throws, so callers must use getType or toString instead. The Companion's create checks
 * the message for null and wraps it in MessageErrorType. That subclass turns the message into an
 * error type for any module and returns the message itself from toString.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class ErrorTypeProvider extends ConstantValue<Unit> {
    @NotNull
    public static final Companion Companion;

    public ErrorTypeProvider() {
        super(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public Unit getValue() {
        throw new UnsupportedOperationException();
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Only forwards to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker object) {
            this();
        }

        @NotNull
        public final ErrorTypeProvider create(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new MessageErrorType(message);
        }
    }
    public static final class MessageErrorType extends ErrorTypeProvider {
        @NotNull
        public final String message;

        public MessageErrorType(@NotNull String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        @NotNull
        public RenderableType getType(@NotNull ModuleDescriptor module) {
            Intrinsics.checkNotNullParameter(module, "module");
            // The error type is rebuilt from the message on every call and checked for null before
            // it is returned.
            RenderableType errorType = ErrorUtils.createErrorType(message);
            Intrinsics.checkNotNullExpressionValue(errorType, "createErrorType(message)");
            return errorType;
        }

        @Override
        @NotNull
        public String toString() {
            return message;
        }
    }

}
