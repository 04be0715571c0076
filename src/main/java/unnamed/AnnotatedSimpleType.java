/*
 * Wraps a delegate type and overrides only its annotations. replaceDelegate carries these
 * annotations onto the new delegate, so swapping the underlying type keeps them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A simple type with other annotations than its delegate's.
 */
public final class AnnotatedSimpleType extends DelegatingSimpleType {
    @NotNull
    private final Annotations annotations;

    public AnnotatedSimpleType(@NotNull RenderableType delegate, @NotNull Annotations annotations) {
        super(delegate);
        this.annotations = annotations;
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    @NotNull
    public AnnotatedSimpleType replaceDelegate(@NotNull RenderableType delegate) {
        return new AnnotatedSimpleType(delegate, annotations);
    }
}
