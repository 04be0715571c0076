/*
 * An empty interface with no members; implementers take on only its type.
 */
package unnamed;

public interface TargetListener {
}
