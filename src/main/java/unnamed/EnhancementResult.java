/*
 * Its constructor stores neither argument, so every instance carries no state.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * A part of a type after enhancement, with the annotations telling what was enhanced in it (null when nothing was);
 * no caller reads either back.
 */
public final class EnhancementResult<T> {
    public EnhancementResult(T result, @Nullable Annotations enhancementAnnotations) {
    }
}
