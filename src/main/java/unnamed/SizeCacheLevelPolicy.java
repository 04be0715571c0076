/*
 * Assigns a cache level from 1 to 5 by file size alone; type, key and filePath play no part.
 */
package unnamed;

/**
 * 按大小分级的缓存策略
 */
public class SizeCacheLevelPolicy implements CacheManager.CacheLevelPolicy {
    @Override
    public int getLevel(int type, String key, String filePath, long size) {
        // The upper bounds are exclusive at 1, 5, 50 and 100 MiB, so exactly 1048576 bytes gives
        // level 2, and 200 MiB gives level 5.
        if (size < 1048576L) {
            return 1;
        } else if (size < 5242880L) {
            return 2;
        } else if (size < 52428800L) {
            return 3;
        } else if (size < 104857600L) {
            return 4;
        } else {
            return 5;
        }

    }
}
