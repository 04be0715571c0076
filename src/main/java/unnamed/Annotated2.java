package unnamed;

/**
 * An element of the Java model.
 */
public interface Annotated2 {
}
