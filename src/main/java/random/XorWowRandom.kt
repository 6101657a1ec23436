/*
 * Xorwow pseudo-random generator that implements AbstractRandom through nextBits. Each output
 * shifts five mutable xorshift state words, computes a new last word and adds a running counter to
 * it.
 */
package random

import java.io.Serializable

class XorWowRandom : AbstractRandom, Serializable {
    private var x: Int
    private var y: Int
    private var z: Int
    private var w: Int
    private var v: Int
    private var addend: Int

    /**
     * In the seed constructor, z and w start at 0, v is the complement of seed1, and addend mixes
     * seed1 shifted left with seed2 shifted right.
     */
    constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    constructor(x: Int, y: Int, z: Int, w: Int, v: Int, addend: Int) {
        this.x = x
        this.y = y
        this.z = z
        this.w = w
        this.v = v
        this.addend = addend

        // An all-zero xorshift state would stay zero forever, so at least one word must be
        // non-zero. The 64 discarded outputs then spread the seeds through the whole state.
        require(x or y or z or w or v != 0) { "Initial state must have at least one non-zero element." }
        repeat(64) { this.nextInt() }
    }

    override fun nextBits(bitCount: Int): Int = RandomUtils.takeBits(nextInt(), bitCount)

    override fun nextInt(): Int {
        // xorshift step on the state words, then add the Weyl sequence counter
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        t = t xor (t shl 1) xor v0 xor (v0 shl 4)
        v = t
        addend += 362437
        return t + addend
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
