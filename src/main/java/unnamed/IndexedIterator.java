/*
 * Turns a getter by index into an Iterator: next hands the current position to get and moves it
 * on, until position reaches the fixed size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over the elements at the indices 0 to size - 1, each given by {@link #get(int)}.
 */
public abstract class IndexedIterator<E> implements Iterator<E> {
    public final int size;
    /**
     * Starts at 0 and is public, so setting it from outside skips or replays elements.
     */
    public int position;

    public IndexedIterator(int size) {
        this.size = size;
    }

    public abstract E get(int index);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment passes the old position to get, so size 2 yields get(0), then get(1),
        // then throws.
        return get(position++);
    }
}
