/*
 * A FIFO of QueuedEvents chained through next. enqueue links at the tail and wakes waiters, poll
 * unlinks the head, and the timed poll waits once on an empty queue before polling, so it may
 * still return null. Every method locks the queue itself, which wait and notifyAll require.
 */
package unnamed;

/**
 * A first-in first-out queue of {@link QueuedEvent}s, linked through their next field.
 */
public final class EventQueue {
    public QueuedEvent head;
    public QueuedEvent tail;

    public synchronized void enqueue(QueuedEvent queuedEvent) {
        if (queuedEvent == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = queuedEvent;
            tail = queuedEvent;
        } else {
            head = queuedEvent;
            tail = queuedEvent;
        }
        notifyAll();
    }

    public synchronized QueuedEvent poll() {
        QueuedEvent queuedEvent = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                // The queue is now empty, so tail must be cleared too, or the next enqueue would
                // link onto a removed event and head would stay null.
                tail = null;
            }
        }
        return queuedEvent;
    }

    // Waits up to maxMillisToWait for an event when the queue is empty.
    public synchronized QueuedEvent poll(int maxMillisToWait) throws InterruptedException {
        if (head == null) {
            wait(maxMillisToWait);
        }
        return poll();
    }
}
