package random

object RandomBits {
    /** Joins 26 high and 27 low random bits into a Double in [0, 1) with 53 bits of precision. */
    fun doubleFromParts(hi26: Int, low27: Int): Double =
        ((hi26.toLong() shl 27) + low27) / (1L shl 53).toDouble()
}
