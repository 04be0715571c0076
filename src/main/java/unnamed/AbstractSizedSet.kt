/*
 * Mutable set base on java.util.AbstractSet; subclasses supply size and iterator.
 */
package unnamed

import java.util.AbstractSet

@SinceKotlin("1.1")
abstract class AbstractSizedSet<E> : AbstractSet<E>(), MutableSet<E> {
    abstract override val size: Int
}
