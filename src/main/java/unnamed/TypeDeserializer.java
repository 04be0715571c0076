/*
 * Links each deserializer to the one that encloses it. The shown code uses that link only in the
 * text form, which names this deserializer and its direct parent.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads the types in one declaration's serialized data; it is named after the declaration and, through its
 * parent, those around it.
 */
public final class TypeDeserializer {
    @Nullable
    private final TypeDeserializer parent;
    @NotNull
    private final String debugName;

    public TypeDeserializer(@NotNull DeserializationContext2 c, @Nullable TypeDeserializer parent, @NotNull List<ProtoBuf.TypeParameter> typeParameterProtos, @NotNull String debugName, @NotNull String containerPresentableName) {
        this.parent = parent;
        this.debugName = debugName;
    }

    @Override
    @NotNull
    public String toString() {
        // Only the direct parent is named. For example, debug name inner with parent outer prints
        // as "inner. Child of outer".
        return debugName + (parent == null ? "" : ". Child of " + parent.debugName);
    }
}
