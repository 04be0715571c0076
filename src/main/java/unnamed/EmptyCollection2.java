/*
 * A Collection that is always empty and ignores every change; as an IntClosedRange it exposes null
 * bounds.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class EmptyCollection2 implements Collection, IntClosedRange {
    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return false;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Object[] toArray() {
        return new Object[0];
    }

    @Override
    public boolean add(Object o) {
        // Modifying calls return false, meaning the collection did not change, rather than
        // throwing.
        return false;
    }

    @Override
    public boolean remove(Object o) {
        return false;
    }

    @Override
    public boolean containsAll(Collection c) {
        return false;
    }

    @Override
    public boolean addAll(Collection c) {
        return false;
    }

    @Override
    public boolean removeAll(Collection c) {
        return false;
    }

    @Override
    public boolean retainAll(Collection c) {
        return false;
    }

    @Override
    public void clear() {

    }

    @Override
    public Object[] toArray(Object[] array) {
        // Per the Collection contract, an array with room gets null written just past the last
        // element, here at index 0, and the same array is returned.
        if (array.length > 0) {
            array[0] = null;
        }
        return array;
    }

    @Override
    public Comparable getStart() {
        // Both bounds are null, so callers of the range view must handle that.
        return null;
    }

    @Override
    public Comparable getEndExclusive() {
        return null;
    }

}
