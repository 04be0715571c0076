/*
 * Declares two pluggable cache policies: one hashes a value and a prefix into an int key, plainly
 * or with an index, and the other picks an entry's cache level from its type, key, file path and
 * size.
 */
package unnamed;

/**
 * The cache's policies: how a file's key is made and which level a file is kept at.
 */
public interface CacheManager {

    interface KeyGenerator {

        int hashKey(String value, String prefix, boolean dir);

        int hashKeyIndexed(int index, String value, String prefix, boolean dir);
    }

    interface CacheLevelPolicy {

        int getLevel(int type, String key, String filePath, long size);
    }
}
