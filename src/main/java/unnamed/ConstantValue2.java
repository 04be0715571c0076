/*
 * Annotation value holding a fixed non-null object under an optional name; the name goes to
 * AnnotationValue and getValue returns the object unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantValue2 extends AnnotationValue implements ValueHolder2 {
    @NotNull
    public final Object value;

    @Override
    @NotNull
    public Object getValue() {
        return this.value;
    }

    public ConstantValue2(@Nullable Name name, @NotNull Object value) {
        super(name);
        this.value = value;
    }
}
