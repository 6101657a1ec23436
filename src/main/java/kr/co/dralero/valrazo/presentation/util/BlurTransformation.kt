package kr.co.dralero.valrazo.presentation.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation(
    private val radius: Int = 25,
    private val scale: Float = 0.5f,
) : Transformation {
    /**
     * Key, equality and hash depend on both radius and scale, so instances differing in either count as
     * distinct.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$scale"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = input.blur(scale, radius) ?: input

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.scale == scale
    override fun hashCode(): Int = 31 * radius.hashCode() + scale.hashCode()
}
