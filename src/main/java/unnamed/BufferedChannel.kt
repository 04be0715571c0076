package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as BaseChannel

/**
 * A channel that holds up to [capacity] values; past that a send suspends or drops one, as [onBufferOverflow] says.
 */
class BufferedChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
        BaseChannel<E> by BaseChannel(capacity, onBufferOverflow, onUndeliveredElement)
