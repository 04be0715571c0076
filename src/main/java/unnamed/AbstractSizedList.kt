/*
 * Mutable list base on java.util.AbstractList; subclasses must supply size and removal by index.
 */
package unnamed

import java.util.AbstractList
import kotlin.SinceKotlin
import kotlin.jvm.internal.markers.KMutableList

@SinceKotlin("1.1")
public abstract class AbstractSizedList<E> : AbstractList<E>(), KMutableList {
    abstract override val size: Int

    abstract override fun removeAt(index: Int): E

}
