/*
 * Declares only the setter through which a value of type R is written.
 */
package unnamed

/**
 * A property of a receiver of type [D] that can be written through its [setter].
 */
interface MutableProperty2<D, R> {
    val setter: UnitConsumer<R>
}
