/*
 * A per-worker task queue made of a 128-slot ring buffer plus one lastScheduledTask slot that
 * holds the newest task. The buffer is addressed by ever-growing producerIndex and consumerIndex
 * masked with 127. addTask normally puts the new task into the slot and pushes the slot's previous
 * task into the buffer. pollNextTask takes from the slot first, then from the buffer head. Other
 * queues steal through trySteal and tryStealBlocking, which return -1 on success, -2 when nothing
 * is available, or a positive number of nanoseconds to wait before trying the slot again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkQueue
{
    /**
     * Field updaters let the volatile fields below be changed with compare-and-set without
     * separate atomic objects.
     */
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");

    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");

    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");

    /**
     * Masking with 128-1 only works because the size is a power of two.
     */
    public final AtomicReferenceArray<SchedulerTask> buffer = new AtomicReferenceArray<SchedulerTask>(128);

    public volatile Object lastScheduledTask = null;

    public volatile int producerIndex = 0;

    public volatile int consumerIndex = 0;

    public static final AtomicIntegerFieldUpdater blockingTasksInBuffersUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    /**
     * Goes up when a task-mode-1 task is pushed to the buffer and down when one is taken out.
     * tryStealBlocking uses it to stop scanning early.
     */
    public volatile int blockingTasksInBuffer = 0;

    /**
     * Retrieves and removes task from head of work queue
     */
    public final SchedulerTask pollTask()
    {
        // Example: with consumerIndex 130 and producerIndex 132, the head slot is 130 & 127 = 2. A
        // failed compare-and-set, or a claimed slot already emptied by tryStealBlocking, retries
        // from the new head.
        for (; ; )
        {
            int headIndex = consumerIndex;
            final int tailIndex = producerIndex;
            if (headIndex - tailIndex == 0) return null;
            int slot = headIndex & ((128) - 1);
            if (consumerIndexUpdater.compareAndSet(this, headIndex, headIndex + 1))
            {
                final SchedulerTask element = this.buffer.getAndSet(slot, null);
                if (element != null)
                {
                    decrementBlockingCount(element);
                    return element;
                }
            }
        }
    }

    public static SchedulerTask addTaskDefault(WorkQueue w, SchedulerTask task, boolean z, int i, Object obj)
    {
        boolean z2;
        // Bit 2 of i forces the slot path. Callers pass 2, so addTask always runs with false, and
        // obj is ignored.
        if ((i & 2) != 0) z2 = false;
        else z2 = z;
        return w.addTask(task, z2);
    }

    /**
     * Tries stealing work from the given queue into this one
     */
    public final long trySteal(@NotNull WorkQueue workQueue)
    {
        // Precondition: stealing only into an empty buffer.
        if (Debug.areAssertionsEnabled())
        {
            int size = size();
            boolean z = false;
            if (size == 0) z = true;
            if (!z) throw new AssertionError();
        }

        SchedulerTask pollTask = workQueue.pollTask();

        if (pollTask != null)
        {
            // The stolen task lands in this queue's lastScheduledTask slot. The assertion expects
            // that slot was empty, so nothing is displaced.
            SchedulerTask task = addTaskDefault(this, pollTask, false, 2, null);
            if (Debug.areAssertionsEnabled())
            {
                boolean z2 = true;
                if (task != null) z2 = false;
                if (!z2) throw new AssertionError();
            }
            return -1;
        }
        return tryStealLastScheduled(workQueue, false);
    }

    public final int size()
    {
        return producerIndex - consumerIndex;
    }

    /**
     * Tries stealing a *blocking* task from the given queue into this one
     */
    public final long tryStealBlocking(@NotNull WorkQueue workQueue)
    {
        if (Debug.areAssertionsEnabled())
        {
            int size = size();
            boolean z = false;
            if (size == 0) z = true;
            if (!z) throw new AssertionError();
        }
        int headIndex = workQueue.consumerIndex;
        final int tailIndex = workQueue.producerIndex;
        AtomicReferenceArray<SchedulerTask> array = workQueue.buffer;
        int i = headIndex;
        // Scans a snapshot of the victim's range. Nulling the slot with compare-and-set makes a
        // concurrent pollTask skip it.
        for (; i != tailIndex; i++)
        {
            int i2 = i & ((128) - 1);
            if (workQueue.blockingTasksInBuffer == 0) break;
            SchedulerTask task = array.get(i2);
            if (task != null && task.taskContext.getTaskMode() == 1 && array.compareAndSet(i2, task, null))
            {
                blockingTasksInBuffersUpdater.decrementAndGet(workQueue);
                addTaskDefault(this, task, false, 2, null);
                return -1;
            }
        }

        return tryStealLastScheduled(workQueue, true);
    }

    public final void drain(@NotNull GlobalTaskQueue globalQueue)
    {
        // The slot task goes to the global queue first, then the whole buffer in head order.
        SchedulerTask andSet = (SchedulerTask) lastScheduledTaskUpdater.getAndSet(this, null);
        if (andSet != null) globalQueue.addLast(andSet);
        while (pollAndDispatch(globalQueue)) ;
    }

    /**
     * Adds a task to this work queue. Returns the task that did not fit into the buffer, or null.
     */
    @Nullable
    public final SchedulerTask addTask(@NotNull SchedulerTask task, boolean z)
    {
        // true bypasses the slot. With false, if the slot holds A and B is added, B takes the slot
        // and A is pushed to the buffer. If the buffer is full, A is returned to the caller.
        if (z) return pushToBuffer(task);
        SchedulerTask andSet = (SchedulerTask) lastScheduledTaskUpdater.getAndSet(this, task);
        if (andSet != null) return pushToBuffer(andSet);
        return null;
    }

    public final int totalSize()
    {
        int size = size();
        // The occupied slot counts as one extra task.
        return lastScheduledTask != null ? size + 1 : size;
    }

    public final SchedulerTask pushToBuffer(SchedulerTask task)
    {
        if (task.taskContext.getTaskMode() == 1)
            blockingTasksInBuffersUpdater.incrementAndGet(this);

        // Treated as full at 127 entries, so one of the 128 slots always stays empty.
        if (size() == 127) return task;
        int i = (producerIndex & ((128) - 1));
        // The consumer may have advanced consumerIndex but not yet cleared this slot, so the loop
        // waits for it to become null.
        while (buffer.get(i) != null)
        {
            Thread.yield();
        }
        // The element is stored before producerIndex is incremented, so a consumer that sees the
        // new index can find the task.
        this.buffer.lazySet(i, task);
        producerIndexUpdater.incrementAndGet(this);

        return null;
    }

    /**
     * With z true, only task-mode-1 tasks are taken. A task younger than stealResolutionNs is left
     * in place and the remaining time is returned. For example, with a resolution of 100000 ns and
     * a task submitted 30000 ns ago, the result is 70000. If the owner replaces the slot
     * meanwhile, the compare-and-set fails and the loop re-reads it.
     */
    public final long tryStealLastScheduled(WorkQueue workQueue, boolean z)
    {
        SchedulerTask task;
        do
        {
            task = (SchedulerTask) workQueue.lastScheduledTask;

            if (task == null)
            {
                return -2;
            }

            if (z)
            {
                boolean z2 = true;

                if (task.taskContext.getTaskMode() != 1)
                {
                    z2 = false;
                }

                if (!z2)
                {
                    return -2;
                }
            }
            long a = SchedulerSettings.timeSource.nanoTime();
            long a2 = task.submissionTime;
            long b = SchedulerSettings.stealResolutionNs;
            long delta = (a - a2);
            if (delta < b)
            {
                return b - delta;
            }
        } while (!lastScheduledTaskUpdater.compareAndSet(workQueue, task, null));

        addTaskDefault(this, task, false, 2, null);
        return -1;
    }

    @Nullable
    public final SchedulerTask pollNextTask()
    {
        // Taking the slot first means the newest task runs before older buffered ones.
        SchedulerTask andSet = (SchedulerTask) lastScheduledTaskUpdater.getAndSet(this, null);
        if (andSet != null)
        {
            return andSet;
        }
        return pollTask();
    }

    public final void decrementBlockingCount(SchedulerTask task)
    {
        if (task != null)
        {
            boolean z = true;
            if (task.taskContext.getTaskMode() != 1)
            {
                z = false;
            }
            if (z)
            {
                // Only task-mode-1 tasks affect the counter; the assertion checks that it never
                // goes below zero.
                int decrementAndGet = blockingTasksInBuffersUpdater.decrementAndGet(this);
                if (Debug.areAssertionsEnabled())
                {
                    boolean z2 = true;
                    if (decrementAndGet < 0) z2 = false;
                    if (!z2) throw new AssertionError();
                }
            }
        }
    }

    public final boolean pollAndDispatch(GlobalTaskQueue globalQueue)
    {
        // Moves one buffer head to the global queue and reports whether anything moved; drain
        // loops until this returns false.
        SchedulerTask pollTask = pollTask();

        if (pollTask != null)
        {
            globalQueue.addLast(pollTask);
            return true;
        }
        return false;
    }

}
