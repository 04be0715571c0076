package unnamed

object EmptyIterable : ElementSequence<Nothing>, Indexed<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun getEmptyAt(index: Int): EmptyIterable = EmptyIterable
}
