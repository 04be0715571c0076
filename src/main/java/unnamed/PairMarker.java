/*
 * Declares an empty two-parameter generic interface used only as a type marker.
 */
package unnamed;

public interface PairMarker<P, Q> {
}
