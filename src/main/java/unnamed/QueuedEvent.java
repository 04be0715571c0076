/*
 * Pairs an event with its subscription; the mutable next field links the nodes into a singly
 * linked list.
 */
package unnamed;

/**
 * An event waiting in an {@link EventQueue} to be delivered to one subscription.
 */
public final class QueuedEvent {
    public final Object event;
    public final ValueKeyPair subscription;
    public QueuedEvent next;

    public QueuedEvent(Object event, ValueKeyPair subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    /**
     * Always makes a new node, and takes its arguments in the reverse order of the constructor.
     */
    public static QueuedEvent obtain(ValueKeyPair subscription, Object event) {
        return new QueuedEvent(event, subscription);
    }
}
