/*
 * Yields the elements of each stored iterable in array order, building a new concatenated iterator
 * on every call to iterator().
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class ConcatenatedIterable extends FluentIterable {
    public final Iterable[] iterables;

    public ConcatenatedIterable( Iterable[] iterableArr) {
        this.iterables = iterableArr;
    }

    @Override
    public Iterator iterator() {
        return Iterators.concat(new IterableIndexIterator(this, this.iterables.length));

    }
}
