/*
 * Base for event loops bound to one thread, covering waking that thread and handing delayed
 * resumptions to the shared DefaultExecutor.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import org.jetbrains.annotations.NotNull;

public abstract class EventLoop extends DispatcherBase {
    /**
     * Unparks only when called from a different thread. It prefers the thread-local ThreadParker
     * when one exists and otherwise calls LockSupport directly.
     */
    public final void unparkThread() {
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            ThreadParker threadParker = ThreadLocalEventLoop.getEventLoop();
            if (threadParker != null) {
                threadParker.unpark(thread);
            } else {
                LockSupport.unpark(thread);
            }
        }
    }

    /**
     * With assertions on, DefaultExecutor itself may not call this, because it would schedule onto
     * its own queue.
     */
    public final void scheduleResumeAfterDelay(long j, @NotNull ThreadContextBase.ResumeTask resumetask) {
        if (Debug.areAssertionsEnabled() && this == DefaultExecutor.INSTANCE) {
            throw new AssertionError();
        }
        DefaultExecutor.INSTANCE.enqueueDelayed(j, resumetask);
    }

    @NotNull
    public abstract Thread getThread();
}
