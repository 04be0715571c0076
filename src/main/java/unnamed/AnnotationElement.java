package unnamed;

/**
 * An annotation on a Java type.
 */
public interface AnnotationElement extends JavaAnnotation {
}
