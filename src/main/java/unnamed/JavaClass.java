package unnamed;

/**
 * A class of the Java model.
 */
public interface JavaClass extends Annotated2 {
}
