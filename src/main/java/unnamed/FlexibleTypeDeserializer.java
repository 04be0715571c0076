package unnamed;

/**
 * Makes a flexible type from the bounds that were serialized for it.
 */
public interface FlexibleTypeDeserializer {
}
