/*
 * Holds one shared instance in INSTANCE, and the private constructor stops any second one from
 * being made.
 */
package unnamed;

/**
 * The flexible-type deserializer of a module whose declarations have no flexible types.
 */
public final class DeserializerDefaults implements FlexibleTypeDeserializer {
    public static final DeserializerDefaults INSTANCE = new DeserializerDefaults();

    private DeserializerDefaults() {
    }
}
