package unnamed;

import kotlinx.coroutines.scheduling.Task;

/**
 * A task of the coroutine scheduler: when it was submitted and whether it may block.
 */
public abstract class SchedulerTask extends Task {
}
