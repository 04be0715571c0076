package unnamed;

/**
 * Receives the errors that a deserialization meets.
 */
public interface ErrorReporter {
}
