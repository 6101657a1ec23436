/*
 * Base class for random number generators in which a subclass supplies only nextBits, and the
 * other methods build booleans, doubles and bounded ints from those bits. The bounded methods
 * first check their range through RandomUtils and then map the raw bits into it. The Default
 * companion forwards each call to the platform's generator and serializes as a marker object that
 * resolves back to Default.
 */
package random

import java.io.Serializable

public abstract class AbstractRandom {
    open fun nextBoolean(): Boolean = nextBits(1) != 0
    /**
     * Combines a 26-bit draw and a 27-bit draw through RandomBits.doubleFromParts.
     */
    open fun nextDouble(): Double = RandomBits.doubleFromParts(nextBits(26), nextBits(27))

    open fun nextDouble(from: Double, until: Double): Double {
        RandomUtils.checkDoubleRange(from, until)

        val size = until - from
        // Example: from = -Double.MAX_VALUE and until = Double.MAX_VALUE give an infinite size,
        // but the halved difference stays finite, so from + r + r is built only from finite parts.
        val result = if (size.isInfinite() && !from.isInfinite() && !from.isNaN() && !until.isInfinite() && !until.isNaN()) {
            // the width overflows, so scale the halved bounds to keep the product finite
            val r = nextDouble() * (until / 2 - from / 2)
            from + r + r
        } else {
            from + nextDouble() * size
        }

        // Rounding in the sum can land exactly on until, so the result is pulled down to the
        // largest double below until to keep the upper bound exclusive.
        return if (result >= until) Math.nextAfter(until, Double.NEGATIVE_INFINITY) else result
    }

    open fun nextInt(): Int = nextBits(32)

    open fun nextInt(until: Int): Int = nextInt(0, until)
    open fun nextInt(from: Int, until: Int): Int {
        RandomUtils.checkIntRange(from, until)

        val n = until - from

        // Example: nextInt(5, 15) gives n = 10, which is not a power of two, so it goes to the
        // rejection loop. nextInt(0, 8) takes the power-of-two path.
        return if (n > 0 || n == Int.MIN_VALUE) {
            val rnd = if (n and -n == n) {        // n is a power of 2
                nextBits(RandomUtils.log2(n))
            } else {
                var bits: Int
                var v: Int
                do {
                    bits = nextInt() ushr 1
                    v = bits % n
                } while (bits - v + (n - 1) < 0)
                v
            }
            from + rnd
        } else {
            // can't transform range directly to positive Int
            var rnd: Int
            // This branch runs when until - from overflows. For example, from = -2_000_000_000 and
            // until = 2_000_000_000 give n = -294_967_296. Full 32-bit draws are then repeated
            // until one falls in [from, until).
            do {
                rnd = nextInt()
            } while (rnd < from || rnd >= until)
            rnd
        }
    }

    public abstract fun nextBits(bitCount: Int): Int

    public companion object Default : AbstractRandom(), Serializable {
        private val defaultImplementation: AbstractRandom = platform.Platform.current.defaultRandom()

        override fun nextBits(bitCount: Int): Int = defaultImplementation.nextBits(bitCount)
        override fun nextBoolean(): Boolean = defaultImplementation.nextBoolean()

        override fun nextDouble(): Double = defaultImplementation.nextDouble()

        override fun nextDouble(from: Double, until: Double): Double = defaultImplementation.nextDouble(from, until)

        override fun nextInt(): Int = defaultImplementation.nextInt()

        override fun nextInt(until: Int): Int = defaultImplementation.nextInt(until)

        override fun nextInt(from: Int, until: Int): Int = defaultImplementation.nextInt(from, until)

        /**
         * writeReplace and readResolve together make deserialization return the Default singleton
         * instead of a new instance.
         */
        private fun writeReplace(): Any = Serialized
        private object Serialized : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = Default
        }
    }
}
