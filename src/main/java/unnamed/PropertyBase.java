/*
 * Gives subclasses one final annotations holder, set by the constructor and returned unchanged to
 * satisfy HasAnnotations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A declaration that holds the annotations it was made with.
 */
public abstract class PropertyBase implements HasAnnotations {
    @NotNull
    private final Annotations annotations;

    public PropertyBase(@NotNull Annotations annotations) {
        this.annotations = annotations;
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        return annotations;
    }
}
