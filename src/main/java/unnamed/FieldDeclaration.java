package unnamed;

/**
 * A field of the Java model.
 */
public interface FieldDeclaration extends Annotated2 {
}
