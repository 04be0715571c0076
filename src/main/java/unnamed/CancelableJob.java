package unnamed;

/**
 * A registration (a waiter in a queue) that is removed when disposed.
 */
public interface CancelableJob extends Releasable {
    /** What a select is offered when this registration is picked. */
    interface SelectResult {
    }
}
