package unnamed;

/**
 * A variable: a property, a parameter or a local.
 */
public interface VariableDescriptor extends Named {
}
