/*
 * Maps options to the values set for one load, falling back to each option's default when unset.
 * equals and hashCode cover only explicitly set values, so Options with an option set to its
 * default are unequal to Options where it is unset.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.security.MessageDigest;

/** The option values of one load; an option not set reads as its default. */
public final class Options implements CacheKey {
    public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

    public void putAll(@NonNull Options other) {
        // Values from other replace same-option values here, and options set only here stay.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Options && values.equals(((Options) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Each option writes its own value into the digest, in the map's index order.
        for (int i = 0; i < values.size(); i++) {
            ((Option<Object>) values.keyAt(i)).updateDigest(values.valueAt(i), messageDigest);
        }
    }
}
