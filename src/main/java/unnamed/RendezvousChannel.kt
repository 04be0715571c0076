package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as BaseChannel

/**
 * A channel with no buffer: a send waits for a receive.
 */
class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
        BaseChannel<E> by BaseChannel(BaseChannel.RENDEZVOUS, BufferOverflow.SUSPEND, onUndeliveredElement)
