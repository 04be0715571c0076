package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps entries up to {@code maxSize}, each counted by {@link #getSize} (one by default); past that
 * the least recently used ones are dropped, each told to {@link #onItemEvicted}.
 */
public class BoundedCache<T, Y> {

    /**
     * Access order (the third argument is true) makes iteration start at the least recently used
     * entry, which put evicts first.
     */
    public final LinkedHashMap<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public BoundedCache(long size) {
        this.maxSize = size;
    }

    /**
     * Subclasses override this to weigh entries, for example by bytes. It must return the same
     * value for an item every time, or currentSize drifts.
     */
    public int getSize(@Nullable Y item) {
        return 1;
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    }

    @Nullable
    public synchronized Y get(@NonNull T key) {
        return cache.get(key);
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        Y old = cache.put(key, item);
        // The new item is added before the old one is subtracted; replacing an item of size 5 with
        // one of size 3 moves currentSize by -2.
        currentSize += getSize(item);
        if (old != null) {
            currentSize -= getSize(old);
        }
        // Eviction walks from the eldest entry. An entry that alone exceeds maxSize is evicted
        // last of all, after every other entry.
        Iterator<Map.Entry<T, Y>> eldest = cache.entrySet().iterator();
        while (currentSize > maxSize && eldest.hasNext()) {
            Map.Entry<T, Y> entry = eldest.next();
            eldest.remove();
            currentSize -= getSize(entry.getValue());
            // Runs inside the lock, after the entry is removed and currentSize is reduced.
            onItemEvicted(entry.getKey(), entry.getValue());
        }
        return old;
    }
}
