/*
 * Deferred value on DeferredBase that exposes its completed result, select registration and
 * suspending await; only subclasses can construct it.
 */
package unnamed

public open class DeferredImpl<T> protected constructor() :
        DeferredBase<T>(null, false), UnitProvider<T>, SelectSource<T> {

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = completedValue() as T

    override fun <R> collectTo(cn: SelectInstance<R>, sk: suspend (T) -> R) =
            registerSelect(cn, sk)


    open suspend fun awaitInternal(): Any? = awaitValue()

}
