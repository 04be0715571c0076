package unnamed

import java.util.AbstractList
import kotlin.SinceKotlin

@SinceKotlin("1.1")
public abstract class AbstractSizedList<E> : AbstractList<E>(), KMutableListMarker {
    abstract override val size: Int

    abstract override fun removeAt(index: Int): E

}
