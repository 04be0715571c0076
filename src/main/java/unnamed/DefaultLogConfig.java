/*
 * Final implementation of SuspendRegistrar that declares no members.
 */
package unnamed;

public final class DefaultLogConfig implements SuspendRegistrar
{
}
