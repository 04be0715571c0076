/*
 * The constructor takes a deserialization context but keeps nothing, and the class has no fields
 * or methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the members (functions, properties, constructors) in one declaration's serialized data.
 */
public final class MemberDeserializer {
    public MemberDeserializer(@NotNull DeserializationContext2 c) {
    }
}
