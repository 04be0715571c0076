package unnamed;

/**
 * The system's clock.
 */
public class DefaultClock implements Clock {
}
