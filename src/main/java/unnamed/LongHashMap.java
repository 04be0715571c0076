/*
 * Wraps a HashMap with boxed Long keys. put returns the previous value or null, as HashMap does.
 */
package unnamed;

import java.util.HashMap;

/**
 * Map with long keys, used by the identity scope.
 */
public class LongHashMap<T> {
    public HashMap<Long, T> map = new HashMap<>();

    public T put(long key, T value) {
        return map.put(key, value);
    }

    public T get(long key) {
        return map.get(key);
    }

    /**
     * Makes room for count more entries.
     */
    public void reserveRoom(int count) {
        // The capacity lets the entries fit under the 0.75 load factor. With 6 held and 9 more
        // reserved, this gives 21, which HashMap rounds up to 32, and its threshold of 24 covers
        // the 15 entries.
        HashMap<Long, T> larger = new HashMap<>((map.size() + count) * 4 / 3 + 1);
        larger.putAll(map);
        map = larger;
    }
}
