/*
 * Singleton empty sequence whose iterator yields nothing and whose getEmptyAt returns itself for
 * any index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.EmptyIterator

object EmptyIterable : Sequence<Nothing>, Indexed<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun getEmptyAt(index: Int): EmptyIterable = EmptyIterable
}
