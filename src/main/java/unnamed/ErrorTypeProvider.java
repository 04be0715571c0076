package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ErrorTypeProvider extends o22<dh1> {
    @NotNull
    public static final Companion Companion;

    public ErrorTypeProvider() {
        super(dh1.oO0OO00O);
    }

    @Override
    @NotNull
    public dh1 oo0OOoo() {
        throw new UnsupportedOperationException();
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ol1 object) {
            this();
        }

        @NotNull
        public final ErrorTypeProvider create(@NotNull String message) {
            rl1.OooOoo(message, "message");
            return new MessageErrorType(message);
        }
    }
    public static final class MessageErrorType extends ErrorTypeProvider {
        @NotNull
        public final String message;

        public MessageErrorType(@NotNull String message) {
            super();
            rl1.OooOoo(message, "message");
            this.message = message;
        }

        @Override
        @NotNull
        public b72 oO0OO00O(@NotNull sq1 module) {
            rl1.OooOoo(module, "module");
            b72 errorType = p62.ooO0oO0o(message);
            rl1.oo0Oo0oo(errorType, "createErrorType(message)");
            return errorType;
        }

        @Override
        @NotNull
        public String toString() {
            return message;
        }
    }

}
