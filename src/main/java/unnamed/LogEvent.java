package unnamed;

/**
 * One event held in the bounded log queue.
 */
public class LogEvent {
}
