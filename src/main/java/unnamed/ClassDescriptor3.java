package unnamed;

/**
 * A declaration that names a type: a class, a type parameter or a type alias.
 */
public interface ClassDescriptor3 extends VisitableDescriptor {
}
