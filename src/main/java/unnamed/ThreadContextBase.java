package unnamed;

/**
 * An event loop bound to one thread, that also runs tasks after a delay.
 */
public abstract class ThreadContextBase extends EventLoop {
    /** A task that resumes a coroutine once its delay is over. */
    public abstract static class ResumeTask implements Runnable {
    }
}
