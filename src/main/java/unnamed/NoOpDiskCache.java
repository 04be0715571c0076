/*
 * Stores nothing: puts are dropped and every get returns null, a cache miss.
 */
package unnamed;

import java.io.File;

public class NoOpDiskCache implements DiskCache {
    @Override
    public void put(CacheKey key, DiskCache.FileFilter writer) {
        // Do nothing.
    }

    @Override
    public File get(CacheKey key) {
        return null;
    }
}
