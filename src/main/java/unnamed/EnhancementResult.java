package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * A part of a type after enhancement, with the annotations telling what was enhanced in it (null when nothing was).
 */
public final class EnhancementResult<T> {
    public final T result;
    @Nullable
    public final Annotations enhancementAnnotations;

    public EnhancementResult(T result, @Nullable Annotations enhancementAnnotations) {
        this.result = result;
        this.enhancementAnnotations = enhancementAnnotations;
    }
}
