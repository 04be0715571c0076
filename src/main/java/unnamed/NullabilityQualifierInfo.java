/*
 * Declares one getter giving the nullability qualifier, annotated as never null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import org.jetbrains.annotations.NotNull;

/**
 * A nullability qualifier as a declaration states it.
 */
public interface NullabilityQualifierInfo {
    @NotNull
    NullabilityQualifier getQualifier();
}
