package unnamed;

/**
 * A dispatcher that runs coroutines on an event loop of its own.
 */
public abstract class DispatcherBase {
}
