/*
 * Two-parameter mutable property whose setter takes the receiver D and a new value R.
 */
package unnamed

import kotlin.reflect.KProperty

interface MutablePropertyAccessor<D, R> : MutableProperty2<D, R>, KProperty<R> {
    override val setter: PropertySetter<D, R>

    interface PropertySetter<D, R> : UnitConsumer<R>, (D, R) -> Unit
}
