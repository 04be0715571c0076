package unnamed;

/**
 * A value parameter of a function or constructor.
 */
public interface ValueParameterDescriptor {
}
