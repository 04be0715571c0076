/*
 * Task callback with start, completion and error events, plus pending-task and cancellation
 * queries.
 */
package unnamed;

public interface TaskCallback {
    void onTaskStart();

    void onTaskComplete();

    void onTaskError();

    Runnable getPendingTask();

    boolean isCancelled();
}
