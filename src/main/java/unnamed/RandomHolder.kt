/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call.
 */
package unnamed

import java.util.Random

class RandomHolder : RandomSourceBase() {
    class RandomThreadLocal : ThreadLocal<java.util.Random>() {
        override fun initialValue(): Random = Random()
    }

    @JvmField
    val randomStorage = RandomThreadLocal()

    override fun getRandom(): Random = randomStorage.get()
}
