/*
 * A named option whose identity is its key string alone. It carries an optional default value and
 * a CacheKeyUpdater that writes a given value into a MessageDigest. The factory methods either
 * take the caller's updater or use a shared no-op one. updateDigest passes the key's bytes,
 * encoded with CacheKey.CHARSET on first use and then kept, to the updater together with the
 * value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Ignores all its arguments, so options built with it add nothing to a digest.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };
    public final T value; // 默认值
    public final CacheKeyUpdater<T> updater;
    public final String key;
    public volatile byte[] keyBytes; // cache

    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key) {
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> of(
            @NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
        return new Option<>(key, value, cacheKeyUpdater);
    }

    @NonNull
    public static <T> CacheKeyUpdater<T> emptyUpdater() {
        // The cast works for any T because this updater never touches its arguments.
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> ofValue(@NonNull String key, @NonNull T value) {
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    public Option(
            @NonNull String key,
            @Nullable T value,
            @NonNull CacheKeyUpdater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @Override
    public boolean equals(Object o) {
        // Only key is compared, so two options with the same key but different defaults or
        // updaters are equal; hashCode matches this.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /**
     * Digests the value argument, not the stored default.
     */
    public void updateDigest(@NonNull T value, @NonNull MessageDigest md) {
        updater.update(getKeyBytes(), value, md);
    }

    @Nullable
    public T getValue() {
        return value;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // Two threads may both see null and encode; the arrays have the same content, and the
        // volatile write publishes whichever lands last.
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheKey.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
