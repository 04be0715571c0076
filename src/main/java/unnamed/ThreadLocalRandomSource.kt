package unnamed

import java.util.Random

internal class ThreadLocalRandomSource : PlatformRandomBase() {
    private val implStorage = RandomThreadLocal()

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
