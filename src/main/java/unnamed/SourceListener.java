/*
 * An interface with no methods, used only as a marker type.
 */
package unnamed;

public interface SourceListener {
}
