package unnamed;

/**
 * A property of a class or package.
 */
public interface PropertyDescriptor {
}
