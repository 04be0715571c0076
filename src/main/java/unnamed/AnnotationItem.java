package unnamed;

/**
 * An annotation on a declaration or a type.
 */
public interface AnnotationItem {
}
