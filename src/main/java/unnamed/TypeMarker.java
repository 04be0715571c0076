/*
 * Marker interface that declares nothing beyond what CapturedResult has.
 */
package unnamed;

public interface TypeMarker extends CapturedResult {
}
