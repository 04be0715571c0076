package unnamed;

/**
 * The image loader's clock.
 */
public interface Clock {
}
