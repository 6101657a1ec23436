package platform

import random.AbstractRandom
import random.ThreadLocalRandomSource

/**
 * What the running platform offers; its default random source draws from a per-thread
 * java.util.Random.
 */
class Platform {
    fun defaultRandom(): AbstractRandom = ThreadLocalRandomSource()

    companion object {
        val current: Platform = Platform()
    }
}
