package unnamed;

/**
 * Normalizes a type before it is rendered.
 */
public interface TypeNormalizer {
}
