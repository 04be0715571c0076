/*
 * Exposes a list of annotations for whatever type implements it.
 */
package unnamed

interface AnnotationHolder {
    fun getAnnotations(): List<Annotation>
}
