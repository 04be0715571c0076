package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Refines types for the module that looks at them.
 */
public interface TypeChecker {
    @NotNull
    KotlinType2 refineType(@NotNull KotlinType2 type);
}
