/*
 * Maps index i to a fresh iterator over the i-th iterable of a ConcatenatedIterable;
 * ConcatenatedIterable passes that array's length as size.
 */
package unnamed;

import java.util.Iterator;

public class IterableIndexIterator extends IndexedIterator {
    public final ConcatenatedIterable outer;

    public IterableIndexIterator(ConcatenatedIterable outers, int size) {
        super(size);
        this.outer = outers;
    }

    @Override
    public Iterator get(final int i) {
        return this.outer.iterables[i].iterator();
    }
}
