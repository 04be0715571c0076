package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads the types in one declaration's serialized data: it knows the declaration's own type parameters, and
 * through its parent those of the declarations around it.
 */
public final class TypeDeserializer {
    @NotNull
    private final DeserializationContext2 c;
    @Nullable
    private final TypeDeserializer parent;
    @NotNull
    private final List<ProtoBuf.TypeParameter> typeParameterProtos;
    @NotNull
    private final String debugName;
    @NotNull
    private final String containerPresentableName;

    public TypeDeserializer(@NotNull DeserializationContext2 c, @Nullable TypeDeserializer parent, @NotNull List<ProtoBuf.TypeParameter> typeParameterProtos, @NotNull String debugName, @NotNull String containerPresentableName) {
        this.c = c;
        this.parent = parent;
        this.typeParameterProtos = typeParameterProtos;
        this.debugName = debugName;
        this.containerPresentableName = containerPresentableName;
    }

    @Override
    @NotNull
    public String toString() {
        return debugName + (parent == null ? "" : ". Child of " + parent.debugName);
    }
}
