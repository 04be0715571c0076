/*
 * A lock-free queue of scheduler tasks shared by all workers; false allows many consumers.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

/**
 * The scheduler's queue shared by all its workers.
 */
public final class GlobalTaskQueue extends LockFreeTaskQueue<SchedulerTask> {
    public GlobalTaskQueue() {
        super(false);
    }
}
