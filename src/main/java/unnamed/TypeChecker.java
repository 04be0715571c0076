/*
 * Refines a type for the module that views it. Defaults is one shared instance that returns every
 * type unchanged, for use where no refinement is needed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Refines types for the module that looks at them.
 */
public interface TypeChecker {
    @NotNull
    KotlinType2 refineType(@NotNull KotlinType2 type);

    /** Leaves every type as it is. */
    final class Defaults implements TypeChecker {
        @NotNull
        public static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }

        @Override
        @NotNull
        public KotlinType2 refineType(@NotNull KotlinType2 type) {
            return type;
        }
    }
}
