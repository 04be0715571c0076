/*
 * Caches one service implementation per interface in a static map, finding it with ServiceLoader
 * on the first request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Hands out the one implementation of a module service that the class path registers
 * (META-INF/services), made on first use; null where none is registered.
 */
public class ServiceLocator {
    public static final HashMap<Class<?>, Object> services = new HashMap<>();

    /**
     * Synchronized, so concurrent first calls don't load and store different instances for one
     * type.
     */
    public static synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            Iterator<T> found = ServiceLoader.load(type, type.getClassLoader()).iterator();
            // Only the first registered implementation is kept. When none is found nothing is
            // cached, so the lookup repeats on the next call.
            if (found.hasNext()) {
                service = found.next();
                services.put(type, service);
            }
        }
        return type.cast(service);
    }
}
