package unnamed;

/**
 * A value parameter's enhanced type and whether it has a default value.
 */
public interface ValueParameterData {
}
