package unnamed;

/**
 * A declaration that sits inside another one.
 */
public interface NonRootDescriptor {
}
