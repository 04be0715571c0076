/*
 * Turns types and annotations into display text. The only instance is DEBUG_TEXT. Annotations
 * print as "@" plus their own text, and flexible types print as a range of their two bounds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders types and annotations for the types' text, as the type classes call it: the debug renderer, its
 * type rendering and its annotation rendering with default arguments.
 */
public final class DescriptorRenderer {
    /** The renderer that debug text is made with. */
    @NotNull
    public static final DescriptorRenderer DEBUG_TEXT = new DescriptorRenderer();

    /**
     * Private, so DEBUG_TEXT stays the only renderer.
     */
    private DescriptorRenderer() {
    }

    /** Renders an annotation with the renderer's defaults for the rest: the annotation's own text after an "@". */
    @NotNull
    public static String renderAnnotation$default(@NotNull DescriptorRenderer renderer, @NotNull AnnotationItem annotation, @Nullable Object target, int mask, @Nullable Object marker) {
        // The target, mask and marker arguments are not read. The result is always "@" followed by
        // the annotation's toString.
        return "@" + annotation;
    }

    /** Renders a type: a flexible type as the range of its bounds, any other as its own text. */
    @NotNull
    public String renderType(@NotNull KotlinType2 type) {
        // Unwrapping first lets a flexible type hidden inside a wrapper still print as
        // "(lower..upper)" and not as the wrapper's text.
        UnwrappedType2 unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            return "(" + flexibleType.getLowerBound() + ".." + flexibleType.getUpperBound() + ")";
        }
        // Prints the original type's toString, not the unwrapped one.
        return type.toString();
    }
}
