/*
 * Pairs a subscriber object with one of its subscriber methods; both fields are fixed once built.
 */
package unnamed;

/**
 * A subscriber and one of its subscriber methods.
 */
public final class ValueKeyPair {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;

    public ValueKeyPair(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }
}
