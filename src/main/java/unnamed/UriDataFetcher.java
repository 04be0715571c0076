/*
 * Identifies a cached resource by a single model object. Equality and hash follow the object's
 * own.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/** The cache key of a model: equal when the models are equal. */
public final class UriDataFetcher implements CacheKey {
    public final Object object;

    public UriDataFetcher(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriDataFetcher && object.equals(((UriDataFetcher) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    /**
     * The digest takes the bytes of the object's string form in the interface's CHARSET, so models
     * with equal toString give equal digests.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
