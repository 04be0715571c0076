/*
 * Provides one shared BuiltIns instance, EMPTY, built in the static initializer on its own
 * lock-based storage manager. Callers reach it through Companion.getInstance by way of a static
 * accessor. Declarations are filtered with the default filter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends BuiltIns {
    @NotNull
    public static final BuiltIns EMPTY;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        // initialize(true) runs inside the constructor, before the static initializer stores the
        // instance in EMPTY.
        initialize(true);
    }

    static {
        EMPTY = new FallbackBuiltIns();
    }

    public static final BuiltIns access$getEMPTY$cp() {
        return EMPTY;
    }

    @Override
    @NotNull
    public DeclarationFilter.Default getDeclarationFilter() {
        return DeclarationFilter.Default.INSTANCE;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker overload only delegates to the no-arg constructor and ignores its argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final BuiltIns getInstance() {
            return FallbackBuiltIns.access$getEMPTY$cp();
        }
    }
}
