/*
 * Exposes, as static fields read once at class load, the scheduler time source and the
 * work-stealing resolution from the kotlinx coroutines TasksKt.
 */
package unnamed;

import kotlinx.coroutines.scheduling.SchedulerTimeSource;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The coroutine scheduler's clock, and how long a task must have waited before another worker steals it.
 */
public final class SchedulerSettings {
    public static final SchedulerTimeSource timeSource = TasksKt.schedulerTimeSource;

    public static final long stealResolutionNs = TasksKt.WORK_STEALING_TIME_RESOLUTION_NS;
}
