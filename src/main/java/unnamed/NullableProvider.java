package unnamed;

import org.jetbrains.annotations.Nullable;

/** This interface may be used to get a nullable value from the subclass. */
public interface NullableProvider {
    @Nullable
    TypeParameter getNullableValue();
}
