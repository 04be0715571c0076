/*
 * Presents a ShortArray as a read-only collection of UShort values. Each member reinterprets the
 * stored 16-bit patterns, so a stored Short of -1 reads as 65535.
 */
package unnamed

@JvmInline
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
public value class UShortArray(private val storage: ShortArray) : Collection<UShort> {

    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Converting the element to Short compares the same bit pattern, so 65535u matches a stored
     * -1.
     */
    override fun contains(element: UShort): Boolean = storage.contains(element.toShort())

    override fun containsAll(elements: Collection<UShort>): Boolean = elements.all { contains(it) }

    override fun iterator(): UShortIterator = UShortArrayIterator(storage)

    class UShortArrayIterator(val array: ShortArray) : UShortIterator() {
        var index = 0
        override fun hasNext(): Boolean = index < array.size
        override fun nextUShort(): UShort {
            if (index >= array.size) {
                // Past the end, this throws with the out-of-range index as the message.
                throw NoSuchElementException(index.toString())
            }
            return array[index++].toUShort()
        }
    }

}
