package unnamed;

/**
 * Reads the contracts of deserialized functions.
 */
public interface ContractDeserializer {
}
