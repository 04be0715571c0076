/*
 * Collects values under integer keys and freezes them into read-only value sets, and also provides
 * a shared empty set and a bridge that answers every call with null. build() clones the map, so
 * later puts don't change sets already built. Reads go through read(), which calls a stored
 * ValueGetter on each access. The typed accessors fall back to 0 or null when a key is missing or
 * its value has the wrong type.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Builds the value sets handed across the ad SDK's bridge: values by integer key; a value that is
 * a ValueGetter is asked again on every read.
 */
public class ValueSetBuilder {
    public static final ValueSet EMPTY = new ValueSetBuilder(0).build();

    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int type, ValueSet args, Class<T> valueType) {
            return null;
        }

        @Override
        public ValueSet values() {
            return EMPTY;
        }
    };

    private final SparseArray<Object> values;

    private ValueSetBuilder(int capacity) {
        values = new SparseArray<>(capacity);
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(10);
    }

    public static ValueSetBuilder createWithCapacity(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    public ValueSetBuilder putString(int key, String value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putFloat(int key, float value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putDouble(int key, double value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putObject(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        final SparseArray<Object> built = values.clone();
        return new ValueSet() {
            @Override
            public long longValue(int key) {
                Object value = read(built, key);
                // Any Number is narrowed through longValue(): a stored 2.9 double reads as 2, and
                // a String reads as 0.
                return value instanceof Number ? ((Number) value).longValue() : 0L;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = read(built, key);
                // isInstance is false for null and for primitive classes such as int.class, so
                // stored ints must be asked for with Integer.class.
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }

    private static Object read(SparseArray<Object> built, int key) {
        Object value = built.get(key);
        // A getter is evaluated on every read and never cached, so its value can change between
        // reads.
        if (value instanceof ValueSet.ValueGetter) {
            return ((ValueSet.ValueGetter<?>) value).get();
        }
        return value;
    }
}
