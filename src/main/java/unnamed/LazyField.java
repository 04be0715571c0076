/*
 * Holds a lazily resolved message value, plus map adapters for it. LazyIterator wraps each map
 * entry whose value is a LazyField in a LazyEntry. LazyEntry resolves the field on getValue and
 * accepts only MessageLite on setValue. Equality, hash and text all come from the resolved
 * message.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyField2 {
  public static class LazyEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    public LazyEntry(Map.Entry<K, LazyField> entry) {
      this.entry = entry;
    }

    @Override
    public K getKey() {
      return this.entry.getKey();
    }

    @Override
    public Object getValue() {
      LazyField field = this.entry.getValue();
      // A null field reads as null instead of being resolved.
      if (field == null) {
        return null;
      }
      return field.getValue();
    }

    @Override
    public Object setValue(Object value) {
      if (value instanceof MessageLite) {
        return this.entry.getValue().setValue2((MessageLite) value);
      }

      // Any value that is not a MessageLite, including null, is rejected here.
      throw new IllegalArgumentException(
          "LazyField now only used for MessageSet, "
              + "and the value of MessageSet must be an instance of MessageLite");
    }
  }

  public static class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
    public Iterator<Map.Entry<K, Object>> iterator;

    public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
      this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
      return this.iterator.hasNext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map.Entry<K, Object> next() {
      Map.Entry<K, Object> entry = this.iterator.next();
      // Other entries pass through unchanged, so callers see resolved values for lazy entries and
      // raw values for the rest.
      if (entry.getValue() instanceof LazyField) {
        return new LazyEntry(entry);
      }
      return entry;
    }

    @Override
    public void remove() {
      this.iterator.remove();
    }
  }

  public MessageLite defaultInstance;

  public MessageLite getValue() {
    // Delegates to getValue2 with defaultInstance; equals, hashCode and toString all go through
    // this method.
    return this.getValue2(this.defaultInstance);
  }

  @Override
  public boolean equals(Object obj) {
    return this.getValue().equals(obj);
  }

  @Override
  public int hashCode() {
    return this.getValue().hashCode();
  }

  @Override
  public String toString() {
    return this.getValue().toString();
  }
}
