package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders annotations for the types' text, as the type classes call it: the debug renderer and its annotation
 * rendering with default arguments.
 */
public final class DescriptorRenderer {
    /** The renderer that debug text is made with. */
    @NotNull
    public static final DescriptorRenderer ooO0oO0o = new DescriptorRenderer();

    private DescriptorRenderer() {
    }

    /** Renders an annotation with the renderer's defaults for the rest: the annotation's own text after an "@". */
    @NotNull
    public static String o000o0Oo(@NotNull DescriptorRenderer renderer, @NotNull AnnotationItem annotation, @Nullable Object target, int mask, @Nullable Object marker) {
        return "@" + annotation;
    }
}
