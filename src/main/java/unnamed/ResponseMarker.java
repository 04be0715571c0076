/*
 * Marker interface adding nothing beyond the members of HasAnnotations.
 */
package unnamed;

public interface ResponseMarker extends HasAnnotations {
}
