/*
 * Static helpers over Iterable that take a fast path when the argument is a Collection or List and
 * otherwise walk its iterator through the Iterators helpers. filter, transform and skip return
 * lazy FluentIterable views. Each call to their iterator() rebuilds the pipeline from the source,
 * so later changes to the source show through and nothing is copied up front. toCollection is the
 * shared bridge for both array conversions: it reuses a Collection as is and copies any other
 * Iterable into a new ArrayList.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * An assortment of static methods that pertain to {@code Iterable} instances.
 */
@GwtCompatible(emulated = true)
public final class IterableOps {

    /**
     * Goes through toCollection, so an Iterable that is not a Collection is first drained into a
     * temporary ArrayList before the Object[] is made.
     */
    public static Object[] toArray(Iterable<?> iterable) {
        return IterableOps.toCollection(iterable).toArray();
    }

    @CanIgnoreReturnValue
    public static <T> boolean addAll(Collection<T> addTo, Iterable<? extends T> elementsToAdd) {
        // A Collection is handed to addTo.addAll in one call, which lets the target use its bulk
        // path; the result is whatever addAll reports about a change.
        if (elementsToAdd instanceof Collection) {
            Collection<? extends T> c = CollectionCasts.cast(elementsToAdd);
            return addTo.addAll(c);
        }
        // Other iterables are added one element at a time. A null argument fails the instanceof
        // test and lands here, so this check is what throws NullPointerException for it.
        return Iterators.addAll(addTo, Preconditions.checkNotNull(elementsToAdd).iterator());
    }

    public static <T> Iterable<T> concat(Iterable<? extends T> a,
                                         Iterable<? extends T> b
    ) {
        return FluentIterable.concat(a, b);
    }

    public static boolean isEmpty(Iterable<?> iterable) {
        // A Collection answers from its own isEmpty without creating an iterator; otherwise
        // emptiness means a fresh iterator has no first element.
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).isEmpty();
        }
        return !iterable.iterator().hasNext();
    }

    public static <T> T getLast(Iterable<T> iterable) {
        // A List is read by index in constant time. The explicit empty check makes an empty list
        // throw NoSuchElementException instead of the IndexOutOfBoundsException that get(-1) would
        // give.
        if (iterable instanceof List) {
            List<T> list = (List<T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return getLastInList(list);
        }

        return Iterators.getLast(iterable.iterator());
    }

    /**
     * Precondition: the list is non-empty. For size 3 this reads index 2; for size 0 it calls
     * get(-1), which throws.
     */
    public static <T> T getLastInList(List<T> list) {
        return list.get(list.size() - 1);
    }

    @NullableDecl
    public static <T> T getFirstOrDefault(Iterable<? extends T> iterable,
                                          @NullableDecl T defaultValue
    ) {
        return Iterators.getNext(iterable.iterator(), defaultValue);
    }

    public static <T> T getFirst(Iterable<T> iterable) {
        return Iterators.getFirst(iterable.iterator());
    }


    public static String toString(Iterable<?> iterable) {
        return Iterators.toString(iterable.iterator());
    }


    /**
     * A Collection is returned as the same object, while anything else is copied into a new
     * ArrayList in iteration order. The unchecked cast is sound because the element type is E in
     * both cases.
     */
    public static <E> Collection<E> toCollection(Iterable<E> iterable) {
        return (iterable instanceof Collection)
                ? (Collection<E>) iterable
                : Lists.newArrayList(iterable.iterator());
    }


    public static <T> T[] toArray(Iterable<? extends T> iterable,
                                  T[] array
    ) {
        Collection<? extends T> collection = toCollection(iterable);
        // Follows the Collection.toArray contract: the given array is filled if it is large
        // enough, otherwise a new array of its runtime type is allocated.
        return collection.toArray(array);
    }


    public static <T> Iterable<T> filter(final Iterable<T> unfiltered,
                                         final Predicate<? super T> predicate
    ) {
        // Both arguments are checked eagerly, since the returned view only touches them once
        // iterator() is called.
        Preconditions.checkNotNull(unfiltered);
        Preconditions.checkNotNull(predicate);
        // Each iterator() call filters a fresh source iterator, so the view can be iterated
        // repeatedly and reflects the source's current contents.
        return new FluentIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return Iterators.filter(unfiltered.iterator(), predicate);
            }
        };
    }


    public static <F, T> Iterable<T> transform(final Iterable<F> fromIterable,
                                               final Function<? super F, ? extends T> function
    ) {
        Preconditions.checkNotNull(fromIterable);
        Preconditions.checkNotNull(function);
        // The function runs lazily, once per element on each pass, not when the view is created.
        return new FluentIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return Iterators.transform(fromIterable.iterator(), function);
            }
        };
    }


    public static <T> Iterable<T> skip(final Iterable<T> iterable,
                                       final int numberToSkip
    ) {
        Preconditions.checkNotNull(iterable);
        // Zero is allowed and yields every element. The check runs when the view is created, not
        // during iteration.
        Preconditions.checkArgument(numberToSkip >= 0, "number to skip cannot be negative");

        return new FluentIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                if (iterable instanceof List) {
                    List<T> list = (List<T>) iterable;
                    // Clamping keeps subList in range: with 5 elements and numberToSkip 7, toSkip
                    // is 5 and the iterator is empty instead of subList throwing.
                    int toSkip = Math.min(list.size(), numberToSkip);
                    return list.subList(toSkip, list.size()).iterator();
                }
                final Iterator<T> iterator = iterable.iterator();

                // Advances this fresh iterator before wrapping it, so every call to iterator()
                // skips again from the start of the source.
                Iterators.advance(iterator, numberToSkip);

                /*
                 * Wrapped so that remove() is only allowed after next() and can
                 * never remove one of the skipped elements.
                 */
                return new Iterator<T>() {
                    // Cleared by the first next() and never set again; while it is true, remove()
                    // fails its checkState with IllegalStateException.
                    public boolean atStart = true;

                    @Override
                    public boolean hasNext() {
                        return iterator.hasNext();
                    }

                    @Override
                    public T next() {
                        T result = iterator.next();
                        atStart = false;
                        return result;
                    }

                    @Override
                    public void remove() {
                        Preconditions.checkState(!atStart);
                        iterator.remove();
                    }
                };
            }
        };
    }
}
