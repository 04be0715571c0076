package unnamed;

/**
 * What an {@link EventCallback} is told of.
 */
public class Event {
}
