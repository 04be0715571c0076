package unnamed;

/**
 * The settings a deserialization runs with.
 */
public interface DeserializationConfiguration {
}
