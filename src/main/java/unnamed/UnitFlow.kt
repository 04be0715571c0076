package unnamed

/**
 * A function returning [R] that can be referred to as a value.
 */
interface UnitFlow<out R> : Result2<R>
