/*
 * Subclasses supply create; the pool itself only stores keys and hands them back.
 */
package unnamed;

import java.util.Queue;

/**
 * Reuses keys: get() hands out a pooled key or a new one, offer() takes one back while the pool
 * holds fewer than {@link #MAX_SIZE}.
 */
public abstract class BaseKeyPool<T extends Poolable> {

    public static final int MAX_SIZE = 20;
    public final Queue<T> keyPool = MainThread2.newQueue(MAX_SIZE);

    /**
     * Called only when the pool is empty.
     */
    public abstract T create();

    public T get() {
        T result = keyPool.poll();
        return result == null ? create() : result;
    }

    public void offer(T key) {
        // Once 20 keys are held, a returned key is dropped, and offer does not reset it.
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }
}
