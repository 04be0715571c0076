package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the members (functions, properties, constructors) in one declaration's serialized data.
 */
public final class MemberDeserializer {
    @NotNull
    private final DeserializationContext2 c;

    public MemberDeserializer(@NotNull DeserializationContext2 c) {
        this.c = c;
    }
}
