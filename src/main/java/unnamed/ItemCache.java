/*
 * Provides one shared ItemCache whose queryItems call hands a task id and config id to
 * LoaderFactory.create and returns the resulting CacheItem list. Each accessor measures its own
 * elapsed milliseconds and prints them only past a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton giving access to item queries.
 */
public class ItemCache {

    /**
     * Public and mutable, so any caller can add or remove consumers; the list is created once per
     * instance and never replaced.
     */
    public final List<ValueConsumer<CacheItem>> items = new ArrayList<>();

    public static final class SingletonHolder {

        /**
         * Created when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely on first access, so every getInstance call returns this same object.
         */
        public static final ItemCache INSTANCE = new ItemCache();

        public static ItemCache getInstance() {
            final long start = System.currentTimeMillis();
            ItemCache instance = INSTANCE;
            final long COST_TIME = System.currentTimeMillis() - start;
            if (COST_TIME > 1710933770095L) {
                System.out.println(COST_TIME + "ms)");
            }
            return instance;
        }
    }

    public static ItemCache getInstance() {
        final long start = System.currentTimeMillis();
        ItemCache itemCache = ItemCache.SingletonHolder.getInstance();
        final long COST_TIME = System.currentTimeMillis() - start;
        if (COST_TIME > 1710933770095L) {
            System.out.println(COST_TIME + "ms)");
        }
        return itemCache;
    }

    public List<CacheItem> queryItems(@NonNull String taskId, int configId) {
        final long start = System.currentTimeMillis();
        // taskId must not be null per @NonNull; the factory's list is returned to the caller as
        // is.
        List<CacheItem> result = LoaderFactory.create(taskId, configId);
        final long COST_TIME = System.currentTimeMillis() - start;
        if (COST_TIME > 1710933770095L) {
            System.out.println(COST_TIME + "ms)");
        }
        return result;
    }

}
