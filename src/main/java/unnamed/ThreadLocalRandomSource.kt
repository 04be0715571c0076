/*
 * Serves random numbers from a java.util.Random kept per thread and created on that thread's first
 * read of impl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    private val implStorage = RandomThreadLocal()

    /**
     * Each read returns the calling thread's instance.
     */
    override val impl: Random
        get() = implStorage.get()
}

/**
 * Gives each thread its own [Random] instance.
 */
internal class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random {
        return Random()
    }
}
