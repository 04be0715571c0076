/*
 * Unchecked cast helper: an argument that is not a Collection throws ClassCastException at the
 * cast.
 */
package unnamed;

import java.util.Collection;

/** Casts an {@code Iterable} known to be a {@code Collection} to one. */
public final class CollectionCasts {

    @SuppressWarnings("unchecked")
    public static <T> Collection<T> cast(Iterable<T> iterable) {
        // Returns the same object, not a copy, and element types are not checked.
        return (Collection<T>) iterable;
    }
}
