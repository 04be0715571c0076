/*
 * Final class implementing SuspendRegistrar without declaring any members of its own.
 */
package unnamed;

public final class NoopConfig implements SuspendRegistrar {
}
