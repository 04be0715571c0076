package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Comparator;

/**
 * An iterable whose elements are ordered by a comparator.
 */
@GwtCompatible
public interface SortedIterable<T> extends Iterable<T> {
    /**
     * Returns the comparator that orders this iterable.
     */
    Comparator<? super T> comparator();
}
