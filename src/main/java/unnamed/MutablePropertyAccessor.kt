package unnamed

interface MutablePropertyAccessor<D, R> : MutableProperty2<D, R>, PropertyRef {
    override val setter: PropertySetter<D, R>

    interface PropertySetter<D, R> : UnitConsumer<R>, (D, R) -> Unit
}
