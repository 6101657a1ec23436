package random

/**
 * Range checks and bit helpers shared by the AbstractRandom implementations.
 */
object RandomUtils {
    fun checkIntRange(from: Int, until: Int) {
        require(until > from) { "Random range is empty: [$from, $until)." }
    }

    fun checkDoubleRange(from: Double, until: Double) {
        require(until > from) { "Random range is empty: [$from, $until)." }
    }

    /** Floor of log2(value) for a positive value. */
    fun log2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

    /** The upper bitCount bits of random, as a non-negative Int (0 when bitCount is 0). */
    fun takeBits(random: Int, bitCount: Int): Int = (random ushr (32 - bitCount)) and (-bitCount shr 31)
}
