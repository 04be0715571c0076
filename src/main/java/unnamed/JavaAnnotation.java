/*
 * An annotated element of the Java model whose getClassId may answer null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * An annotation of the Java model.
 */
public interface JavaAnnotation extends Annotated2 {
    @Nullable
    ClassId getClassId();
}
