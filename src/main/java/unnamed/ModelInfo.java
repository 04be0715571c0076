package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import org.jetbrains.annotations.Nullable;

/**
 * The nullability and mutability qualifiers that apply to a type.
 */
public interface ModelInfo {
    @Nullable
    NullabilityQualifier getNullabilityQualifier();

    @Nullable
    MutabilityQualifier getMutabilityQualifier();
}
