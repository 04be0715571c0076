/*
 * Final SuspendRegistrar implementation that adds no fields or methods of its own.
 */
package unnamed;

public final class NoOpImplB implements SuspendRegistrar {
}
