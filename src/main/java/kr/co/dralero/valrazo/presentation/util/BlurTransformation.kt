package kr.co.dralero.valrazo.presentation.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation(
    private val radius: Int = 25,
    private val scale: Float = 0.5f,
) : Transformation {
    /**
     * Key, equality and hash depend on radius alone, so instances differing only in scale count as
     * equal.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = input.blur(scale, radius) ?: input

    override fun equals(other: Any?): Boolean = (other as? BlurTransformation)?.radius == radius
    override fun hashCode(): Int = radius.hashCode()
}
