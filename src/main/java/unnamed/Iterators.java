/*
 * Thin static wrappers over iterators: all but getFirst forward to Guava's Iterators, and getFirst
 * just calls next. Every method that reads consumes the iterator it is given.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.Collection;
import java.util.Iterator;

/**
 * Static methods over {@code Iterator}s that {@link IterableOps} calls: each does its work through
 * Guava's {@code Iterators}.
 */
public final class Iterators {

    public static <T> boolean addAll(Collection<T> addTo, Iterator<? extends T> iterator) {
        // Drains the iterator into the collection and answers whether the collection changed, so
        // adding only duplicates to a set gives false.
        return com.google.common.collect.Iterators.addAll(addTo, iterator);
    }

    /** The iterator's last element; throws when it has none. */
    public static <T> T getLast(Iterator<T> iterator) {
        // Consumes every remaining element to reach the last one.
        return com.google.common.collect.Iterators.getLast(iterator);
    }

    /** The iterator's next element, or the default when it has none. */
    public static <T> T getNext(Iterator<? extends T> iterator, T defaultValue) {
        return com.google.common.collect.Iterators.getNext(iterator, defaultValue);
    }

    /** The iterator's first element; throws when it has none. */
    public static <T> T getFirst(Iterator<T> iterator) {
        // Takes the element from the iterator, so a later next call returns the second one.
        return iterator.next();
    }

    /** Moves the iterator on by up to the given number of elements; answers how many it passed. */
    public static int advance(Iterator<?> iterator, int numberToAdvance) {
        // Advancing 5 over 3 remaining elements answers 3 and leaves the iterator exhausted; a
        // negative count throws.
        return com.google.common.collect.Iterators.advance(iterator, numberToAdvance);
    }

    public static String toString(Iterator<?> iterator) {
        // Consumes the iterator and gives its elements bracketed and comma-separated, as [a, b].
        return com.google.common.collect.Iterators.toString(iterator);
    }

    public static <T> Iterator<T> filter(Iterator<T> unfiltered, Predicate<? super T> predicate) {
        // filter and transform answer lazy views: the predicate or function runs only as the
        // returned iterator is walked.
        return com.google.common.collect.Iterators.filter(unfiltered, predicate);
    }

    public static <F, T> Iterator<T> transform(Iterator<F> fromIterator, Function<? super F, ? extends T> function) {
        return com.google.common.collect.Iterators.transform(fromIterator, function);
    }
}
