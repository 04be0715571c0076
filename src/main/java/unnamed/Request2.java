/*
 * Declares the lifecycle of one load: begin, clear, state checks and equivalence.
 */
package unnamed;

/** One image load into a target, of a resource of type R. */
public interface Request2<R> {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isEquivalentTo(Request2 other);
}
