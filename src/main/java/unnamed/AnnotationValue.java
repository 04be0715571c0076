/*
 * Only the name is kept here, fixed at construction. A null name stands for the single unnamed
 * argument.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * An argument of an annotation, under its parameter's name (none for the single unnamed argument).
 */
public abstract class AnnotationValue implements Named {
    @Nullable
    private final Name name;

    public AnnotationValue(@Nullable Name name) {
        this.name = name;
    }

    @Override
    @Nullable
    public Name getName() {
        return name;
    }
}
