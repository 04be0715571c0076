/*
 * Wraps an Iterable so that filtering, concatenation, copying into an ImmutableSet and printing
 * can be chained. Wrappers made by from hold the iterable as a delegate. Subclasses such as
 * ConcatenatedIterable have an absent delegate and are iterated through their own iterator(), and
 * getDelegateOrSelf picks whichever of the two applies.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Iterator;

@GwtCompatible(emulated = true)
public abstract class FluentIterable<E> implements Iterable<E> {
    public final Optional<Iterable<E>> delegate;

    public FluentIterable() {
        this.delegate = Optional.absent();
    }

    public final FluentIterable<E> filter(Predicate<? super E> predicate) {
        // Iterables.filter returns a lazy view, so the predicate runs during iteration, not when
        // filter is called.
        return from(Iterables.filter(getDelegateOrSelf(), predicate));
    }

    public static <E> FluentIterable<E> from(Iterable<E> iterable) {
        // An argument that is already a FluentIterable is returned as is, so no second wrapper
        // layer is added.
        return iterable instanceof FluentIterable ? (FluentIterable) iterable : new FluentIterable<E>(iterable) {

            @Override
            public Iterator<E> iterator() {
                return iterable.iterator();
            }
        };
    }

    public final Iterable<E> getDelegateOrSelf() {
        return this.delegate.or(this);
    }

    public FluentIterable(Iterable<E> iterable) {
        Preconditions.checkNotNull(iterable);
        // Storing null when the iterable is this object keeps the delegate from pointing back at
        // itself, so getDelegateOrSelf then falls back to this.
        this.delegate = Optional.fromNullable(this == iterable ? null : iterable);
    }

    @Beta
    public static <T> FluentIterable<T> concat(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        return concat(new Iterable[] {iterable, iterable2});
    }

    public final ImmutableSet<E> toImmutableSet() {
        return ImmutableSet.copyOf(getDelegateOrSelf());
    }

    public String toString() {
        return Iterables.toString(getDelegateOrSelf());
    }

    /**
     * Each iterable is null-checked up front, so a null entry fails here with NullPointerException
     * rather than later during iteration.
     */
    public static <T> FluentIterable<T> concat(Iterable<? extends T>... iterableArr) {
        for (Iterable<? extends T> iterable : iterableArr) {
            Preconditions.checkNotNull(iterable);
        }
        return new ConcatenatedIterable(iterableArr);
    }


}
