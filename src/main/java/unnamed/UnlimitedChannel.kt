package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as BaseChannel

/**
 * A channel whose buffer has no bound: a send never suspends.
 */
class UnlimitedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
        BaseChannel<E> by BaseChannel(BaseChannel.UNLIMITED, BufferOverflow.SUSPEND, onUndeliveredElement)
