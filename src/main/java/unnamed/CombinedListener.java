/*
 * One type covering both the source and target listener contracts, with no members of its own.
 */
package unnamed;

public interface CombinedListener extends SourceListener, TargetListener {
}
