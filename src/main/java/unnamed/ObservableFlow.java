/*
 * Subtype of SuspendRegistrar that declares no members of its own.
 */
package unnamed;

public interface ObservableFlow<T> extends SuspendRegistrar<T> {
}
