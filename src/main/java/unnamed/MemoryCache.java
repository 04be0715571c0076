/*
 * A batch of lookups runs as lock(), then load and store calls, then unlock(). Single lookups use
 * get and put instead.
 */
package unnamed;

/**
 * Identity scope: the entities already loaded, by key. The plain calls lock; load and store are for
 * use between lock and unlock.
 */
public interface MemoryCache<K, T> {
    T get(K key);

    void put(K key, T entity);

    T load(K key);

    void store(K key, T entity);

    void lock();

    void unlock();

    void trim(int count);
}
