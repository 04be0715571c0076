/*
 * Caches values by long id through weak references, so an entry stops returning its value once the
 * garbage collector clears it. put and get take the internal lock themselves. store and load do
 * not lock; callers bracket them with lock and unlock, for example to group several stores into
 * one locked section.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class WeakValueCache<T> implements MemoryCache<Long, T> {
    /**
     * Values are held weakly; a cleared reference stays in the map and reads back as null.
     */
    public final LongHashMap<Reference<T>> referenceMap = new LongHashMap<>();
    public final ReentrantLock lock = new ReentrantLock();

    public void putLocked(long id, T entity) {
        this.lock.lock();
        try {
            this.referenceMap.put(id, new WeakReference<>(entity));
        } finally {
            this.lock.unlock();
        }
    }

    public T getLocked(long id) {
        Reference<T> reference;
        this.lock.lock();
        try {
            reference = this.referenceMap.get(id);
        } finally {
            this.lock.unlock();
        }
        // The referent is read after the lock is released; a missing key and a collected value
        // both yield null.
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override // unnamed.MemoryCache
    public void lock() {
        this.lock.lock();
    }

    @Override // unnamed.MemoryCache
    public void store(Long key, T entity) {
        storeReference(key.longValue(), entity);
    }

    @Override // unnamed.MemoryCache
    public T load(Long key) {
        return getReference(key.longValue());
    }

    public T getReference(long key) {
        Reference<T> reference = this.referenceMap.get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override // unnamed.MemoryCache
    public void trim(int count) {
        // Passes count to the map's reserveRoom; no entries are removed.
        this.referenceMap.reserveRoom(count);
    }

    @Override // unnamed.MemoryCache
    public void put(Long key, T entity) {
        putLocked(key.longValue(), entity);
    }

    @Override // unnamed.MemoryCache
    public T get(Long key) {
        return getLocked(key.longValue());
    }

    public void storeReference(long key, T reference) {
        this.referenceMap.put(key, new WeakReference<>(reference));
    }

    @Override // unnamed.MemoryCache
    public void unlock() {
        this.lock.unlock();
    }
}
