package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Where deserialized declarations come from, such as a class file.
 */
public interface DeserializationContainer {
    /** The container as it is named in messages. */
    @NotNull
    String getDescription();
}
