/*
 * Extends the EventBus with one shared instance and a cached thread pool, and delivers queued
 * events by invoking the subscriber method reflectively. A subscriber's exception is logged at
 * SEVERE and posted back on this bus, while an access failure becomes an IllegalStateException.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

/**
 * The app's event bus.
 */
public class DataSource2 extends EventBus {
    public static final DataSource2 INSTANCE = new DataSource2();

    /**
     * A cached pool creates threads as needed and reuses idle ones.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static DataSource2 getInstance() {
        return INSTANCE;
    }

    // The threads on which events queued for the background are delivered.
    public ExecutorService getExecutor() {
        return executor;
    }

    // Hands a queued event to its subscriber method; what the method throws is logged and posted.
    public void deliver(QueuedEvent queuedEvent) {
        ValueKeyPair subscription = queuedEvent.subscription;
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, queuedEvent.event);
        } catch (InvocationTargetException e) {
            // The invoked method's own exception is the cause; the wrapper adds nothing.
            Throwable cause = e.getCause();
            getLogger().log(Level.SEVERE, "Could not dispatch event: " + queuedEvent.event.getClass()
                    + " to subscribing class " + subscription.subscriber.getClass(), cause);
            // The failure goes out as a ResultHolder built from the bus, the cause, the original
            // event and the subscriber.
            post(new ResultHolder(this, cause, queuedEvent.event, subscription.subscriber));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
