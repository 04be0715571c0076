/*
 * Empty class implementing the raw SuspendRegistrar interface, adding no members.
 */
package unnamed;

public final class EmptyFlow implements SuspendRegistrar {
}
