package unnamed;

/**
 * A member of a package or class of the Java model.
 */
public interface MemberDeclaration extends Annotated2 {
}
