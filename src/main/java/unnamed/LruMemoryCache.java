/*
 * Fills in BoundedCache's two hooks for resources: the size each entry counts toward the limit,
 * and what is done with an entry that is dropped.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The memory cache of loaded resources, counted by their byte size, least recently used out first;
 * a resource dropped is recycled.
 */
public class LruMemoryCache extends BoundedCache<CacheKey, Resource<?>> implements MemoryCache2 {

    public LruMemoryCache(long size) {
        super(size);
    }

    @Override
    public int getSize(@Nullable Resource<?> item) {
        // A null item still counts as one unit.
        return item == null ? 1 : item.getSize();
    }

    @Override
    public void onItemEvicted(@NonNull CacheKey key, @Nullable Resource<?> item) {
        if (item != null) {
            item.recycle();
        }
    }
}
