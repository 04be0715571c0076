/*
 * Joins AnnotationOwner and ConfigListener into one type without adding members.
 */
package unnamed;

public interface CombinedDescriptor extends AnnotationOwner, ConfigListener {

}
