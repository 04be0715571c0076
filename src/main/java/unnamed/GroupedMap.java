/*
 * Keeps a list of values for each key in an access-ordered LinkedHashMap, so iteration runs from
 * the least to the most recently touched group. put appends to a key's list, get pops from its
 * end, and removeLast takes from the oldest non-empty group, dropping the empty groups before it.
 * Whenever a passed key duplicates a stored one, or a stored group is dropped, that key's offer()
 * is called.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values grouped by key, the groups kept from least to most recently used: get() takes a value of a
 * group and marks it used, removeLast() takes one from the least recently used group. A key equal to
 * one already held goes back to its pool.
 */
public class GroupedMap<K extends Poolable, V> {

    /**
     * The true flag orders entries by access, so every get or put of a key moves its group to the
     * end.
     */
    public final LinkedHashMap<K, List<V>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public void put(K key, V value) {
        List<V> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        } else {
            // The stored key already stands for this group, so the equal key just passed is given
            // back.
            key.offer();
        }
        values.add(value);
    }

    @Nullable
    public V get(K key) {
        List<V> values = groups.get(key);
        if (values == null) {
            // A miss still creates an empty group, so the key stays stored until removeLast drops
            // it.
            values = new ArrayList<>();
            groups.put(key, values);
        } else {
            key.offer();
        }
        return values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    @Nullable
    public V removeLast() {
        Iterator<Map.Entry<K, List<V>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, List<V>> group = iterator.next();
            List<V> values = group.getValue();
            if (!values.isEmpty()) {
                return values.remove(values.size() - 1);
            }
            // For example, groups A[] then B[v] give v, remove A and offer A's key.
            iterator.remove();
            group.getKey().offer();
        }
        return null;
    }

    @Override
    public String toString() {
        return "GroupedMap" + groups;
    }
}
