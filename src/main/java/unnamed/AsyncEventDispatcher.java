/*
 * Drains posted events on an executor thread, one at a time. onResult wraps each event type and
 * value in a QueuedEvent and enqueues it. Under the instance lock, it submits this runnable to the
 * bus executor only when the running flag is clear. run takes events with a timed poll and hands
 * each to bus.deliver. It clears running and returns once a second, locked poll finds the queue
 * empty.
 */
package unnamed;

import java.util.logging.Level;

public final class AsyncEventDispatcher implements Runnable, ResultCallback2 {

    public final DataSource2 bus;
    public final EventQueue queue;
    public volatile boolean running;

    public AsyncEventDispatcher(DataSource2 bus) {
        this.bus = bus;
        this.queue = new EventQueue();
    }

    @Override
    public void onResult(ValueKeyPair eventType, Object value) {
        QueuedEvent pendingPost = QueuedEvent.obtain(eventType, value);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!running) {
                running = true;
                bus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    // The timed wait lets events posted soon after the queue empties reuse this
                    // run instead of scheduling a new one.
                    QueuedEvent pendingPost = queue.poll(1000);
                    if (pendingPost == null) {
                        // The recheck and the clearing of running share onResult's lock, so an
                        // event enqueued after the timed poll is either taken here or makes
                        // onResult schedule a fresh run.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                running = false;
                                return;
                            }
                        }
                    }
                    bus.deliver(pendingPost);
                }
            } catch (InterruptedException e) {
                bus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also reached after interruption, so a later onResult can schedule the dispatcher
            // again.
            running = false;
        }
    }
}
