package unnamed;

/**
 * The base of the configurations handed to a resource callback.
 */
public class BaseConfig {
}
