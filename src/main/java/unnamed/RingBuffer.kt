/*
 * Growable FIFO queue over a circular array whose size stays a power of two, so indexes wrap by
 * masking with size minus one.
 */
package unnamed

class RingBuffer<T : Any> constructor() {
    var elements = arrayOfNulls<Any>(size = 16)
    var head = 0
    var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        // Parsed as (tail + 1) and (size - 1): with 16 slots, tail 15 wraps to 0. When tail
        // reaches head the array is full, so it grows at once, keeping head == tail meaning empty.
        tail = tail + 1 and elements.size - 1
        if (tail == head) {
            grow()
        }
    }

    fun isEmpty(): Boolean {
        return head == tail
    }

    fun grow() {
        val oldElements = elements
        val newElements = arrayOfNulls<Any>(oldElements.size shl 1)
        // Unrolls the ring with the oldest element first: with size 16 and head 5, old slots 5..15
        // go to 0..10 and old slots 0..4 go to 11..15.
        val r = oldElements.size - head
        oldElements.copyInto(destination = newElements, destinationOffset = 0, startIndex = head, endIndex = oldElements.size)
        oldElements.copyInto(destination = newElements, destinationOffset = r, startIndex = 0, endIndex = head)
        elements = newElements
        head = 0
        tail = oldElements.size
    }

    @kotlin.Suppress("UNCHECKED_CAST")
    fun removeFirst(): T? {
        if (head == tail) {
            return null
        }
        val element = elements[head]
        // Clears the slot so the buffer keeps no reference to a removed element.
        elements[head] = null
        head = head + 1 and elements.size - 1
        return element as T
    }

}
