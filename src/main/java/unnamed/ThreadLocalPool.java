/*
 * Keeps one query object per thread, keyed by thread id and held through weak references so that
 * unused objects can be collected. acquire reuses the calling thread's object after resetting its
 * column names from defaults. Otherwise it prunes entries whose objects were collected, builds a
 * new object through create and records it. Every map access runs under a lock on the pool.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ThreadLocalPool<T, Q extends AbstractDao<T>> {

    public final EntityDao<T, ?> factory;
    public final String tag;
    public final String[] defaults;
    public final Map<Long, WeakReference<Q>> pool;

    public ThreadLocalPool(EntityDao<T, ?> factory, String tag, String[] defaults) {
        this.factory = factory;
        this.tag = tag;
        this.defaults = defaults;
        this.pool = new HashMap<>();
    }

    public abstract Q create();

    public void evictCleared() {
        synchronized (pool) {
            for (Iterator<Map.Entry<Long, WeakReference<Q>>> it = pool.entrySet().iterator(); it.hasNext();) {
                if ((it.next()).getValue().get() == null) {
                    it.remove();
                }
            }
        }
    }

    public Q acquire() {
        Q q = null;
        long id = Thread.currentThread().getId();

        synchronized (pool) {
            WeakReference<Q> weakRef = pool.get(id);
            if (weakRef != null) {
                q = weakRef.get();
            }

            if (q == null) {
                evictCleared();
                q = create();
                pool.put(id, new WeakReference<>(q));
            } else {
                // Copies defaults over the start of columnNames; that array must be at least as
                // long as defaults, or arraycopy throws.
                System.arraycopy(defaults, 0, q.columnNames, 0, defaults.length);
            }
        }

        return q;
    }

}
