/*
 * Gives the calling thread's own ThreadLocalRandom on every access, not one shared Random.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : PlatformRandom() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
