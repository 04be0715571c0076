/*
 * Writes maps, multimaps and multisets to Java object streams as a count followed by their
 * entries, and reads them back into collections the caller supplies. Each write method pairs with
 * a read method that consumes the same layout in the same order. The populate methods let a caller
 * who has already read the count with readSize fill the collection. FieldSetter assigns a declared
 * field reflectively, including private ones.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

@GwtIncompatible
public final class SerializationHelper {


    /**
     * 写入map
     */
    public static <K, V> void writeMap(Map<K, V> map, ObjectOutputStream stream) throws IOException {
        // Layout: an int size, then key and value objects alternating. A map of two entries writes
        // 2, k1, v1, k2, v2.
        stream.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    /**
     * 写入多值映射
     */
    public static <K, V> void writeMultimap(Multimap<K, V> multimap, ObjectOutputStream stream)
            throws IOException {
        // Layout per key: the key, an int value count, then the values. asMap leaves out keys with
        // no values, so every written count is at least 1.
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    /**
     * 写入multiset
     */
    public static <E> void writeMultiset(Multiset<E> multiset, ObjectOutputStream stream)
            throws IOException {
        // Counts distinct elements, not total occurrences. A multiset holding a twice and b once
        // writes 2, then a, 2, b, 1.
        int entryCount = multiset.entrySet().size();
        stream.writeInt(entryCount);
        for (Multiset.Entry<E> entry : multiset.entrySet()) {
            stream.writeObject(entry.getElement());
            stream.writeInt(entry.getCount());
        }
    }

    /**
     * 填充map
     */
    public static <K, V> void populateMap(
            Map<K, V> map, ObjectInputStream stream, int size)
            throws IOException, ClassNotFoundException {
        // Reads exactly size key/value pairs, so the stream must sit just after the count. A
        // repeated key overwrites the earlier value through put.
        for (int i = 0; i < size; i++) {
            @SuppressWarnings("unchecked") // reading data stored by writeMap
                    K key = (K) stream.readObject();
            @SuppressWarnings("unchecked") // reading data stored by writeMap
                    V value = (V) stream.readObject();
            map.put(key, value);
        }
    }

    /**
     * 填充值多映射
     */
    public static <K, V> void populateMultimap(
            Multimap<K, V> multimap, ObjectInputStream stream, int distinctKeys)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctKeys; i++) {
            @SuppressWarnings("unchecked") // reading data stored by writeMultimap
                    K key = (K) stream.readObject();
            // get returns the multimap's live collection for the key, so adding to it inserts into
            // the multimap even when the key was absent.
            Collection<V> values = multimap.get(key);
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; j++) {
                @SuppressWarnings("unchecked") // reading data stored by writeMultimap
                        V value = (V) stream.readObject();
                values.add(value);
            }
        }
    }

    /**
     * 填充多集
     */
    public static <E> void populateMultiset(
            Multiset<E> multiset, ObjectInputStream stream, int distinctElements)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctElements; i++) {
            @SuppressWarnings("unchecked") // reading data stored by writeMultiset
                    E element = (E) stream.readObject();
            int count = stream.readInt();
            // Adds count occurrences at once, on top of any occurrences already present.
            multiset.add(element, count);
        }
    }

    /**
     * 读取大小
     */
    public static int readSize(ObjectInputStream stream) throws IOException {
        // Consumes the leading int written by any of the write methods, for callers who then call
        // a populate method.
        return stream.readInt();
    }

    /**
     * 读取map
     */
    public static <K, V> void readMap(Map<K, V> map, ObjectInputStream stream) throws IOException, ClassNotFoundException {
        int size = stream.readInt();
        populateMap(map, stream, size);
    }

    /**
     * 读取多值映射
     */
    public static <K, V> void readMultimap(
            Multimap<K, V> multimap, ObjectInputStream stream) throws IOException, ClassNotFoundException {
        int distinctKeys = stream.readInt();
        populateMultimap(multimap, stream, distinctKeys);
    }

    /**
     * 读取多重集
     */
    public static <E> void readMultiset(Multiset<E> multiset, ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        int distinctElements = stream.readInt();
        populateMultiset(multiset, stream, distinctElements);
    }

    /**
     * 获取字段
     */
    public static <T> FieldSetter<T> newFieldSetter(Class<T> type, String fieldName) {
        try {
            // getDeclaredField sees only fields declared on this exact class, not inherited ones.
            // A missing name becomes an unchecked AssertionError.
            Field field = type.getDeclaredField(fieldName);
            return new FieldSetter<T>(field);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 字段赋值
     */
    public static final class FieldSetter<T> {
        public final Field field;

        public FieldSetter(Field field) {
            this.field = field;
            // Made accessible once here so every later set can reach private fields.
            field.setAccessible(true);
        }

        public void set(T instance, Object value) {
            // IllegalAccessException is not expected after setAccessible, so it is rethrown as
            // AssertionError rather than declared.
            try {
                field.set(instance, value);
            } catch (IllegalAccessException impossible) {
                throw new AssertionError(impossible);
            }
        }

        public void setInt(T instance, int value) {
            try {
                field.set(instance, value);
            } catch (IllegalAccessException impossible) {
                throw new AssertionError(impossible);
            }
        }
    }
}
