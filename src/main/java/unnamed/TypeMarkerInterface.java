/*
 * Marker interface adding no members to MarkerBase; only its type matters.
 */
package unnamed;

public interface TypeMarkerInterface extends MarkerBase {
}
