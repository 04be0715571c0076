/*
 * Marker interface that extends TypeCheckerContextBase and declares no members of its own.
 */
package unnamed;

public interface CheckerContext extends TypeCheckerContextBase {
}
