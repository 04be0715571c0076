/*
 * Creates arrays of type T and reports their count, length and tag.
 */
package unnamed;

public interface TaggedArrayFactory<T>{
    int getCount();
    int getLength(T array);
    T newArray(int count);
    String getTag();
}
