package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as BaseChannel

/**
 * A channel that keeps only its latest value.
 */
class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
        BaseChannel<E> by BaseChannel(BaseChannel.CONFLATED, BufferOverflow.SUSPEND, onUndeliveredElement)
