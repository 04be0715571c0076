/*
 * Derives an int cache key: it formats value, prefix and an optional directory marker into one
 * string, digests it with HashUtils, and returns the digest string's hashCode. hashKeyIndexed
 * ignores the index entirely.
 */
package unnamed;

public class FileHashKeyGenerator implements CacheManager.KeyGenerator {

    @Override
    public int hashKey(String value, String prefix, boolean dir) {
        final String simpleKey = dir ?
                HashUtils.format("%sp%s@dir", value, prefix)
                : HashUtils.format("%sp%s", value, prefix);
        final String hashKey = HashUtils.digest(simpleKey);
        return hashKey.hashCode();
    }

    @Override
    public int hashKeyIndexed(int index, String value, String prefix, boolean dir) {
        return hashKey(value, prefix, dir);
    }
}
