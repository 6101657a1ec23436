package random

import java.util.Random

/**
 * An AbstractRandom that draws from a java.util.Random supplied by the subclass.
 */
abstract class RandomProvider : AbstractRandom() {
    abstract fun getRandom(): Random

    override fun nextBits(bitCount: Int): Int = RandomUtils.takeBits(getRandom().nextInt(), bitCount)

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    override fun nextDouble(): Double = getRandom().nextDouble()
}
