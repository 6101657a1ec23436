package kr.co.dralero.valrazo.presentation.util

import android.graphics.Bitmap

/**
 * Blurs a copy of this bitmap: it is scaled by [scale] first (a smaller image blurs faster and
 * looks the same once stretched back), then blurred by a box blur of [radius] pixels run
 * horizontally and vertically. Returns null when the scaled image would be empty or memory runs
 * out, so the caller can fall back to the original.
 */
fun Bitmap.blur(scale: Float, radius: Int): Bitmap? {
    val width = (width * scale).toInt()
    val height = (height * scale).toInt()
    if (width <= 0 || height <= 0) return null
    return try {
        val scaled = Bitmap.createScaledBitmap(this, width, height, true)
        val output = scaled.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val r = radius.coerceAtLeast(0)
        if (r == 0) return output
        val pixels = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        boxBlur(pixels, buffer, width, height, r, horizontal = true)
        boxBlur(buffer, pixels, width, height, r, horizontal = false)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        output
    } catch (e: OutOfMemoryError) {
        null
    }
}

private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
    val lines = if (horizontal) height else width
    val length = if (horizontal) width else height
    for (line in 0 until lines) {
        fun index(i: Int): Int = if (horizontal) line * width + i else i * width + line
        var a = 0; var red = 0; var green = 0; var blue = 0
        // The window holds the pixels i - radius .. i + radius, edges clamped.
        for (k in -radius..radius) {
            val p = src[index(k.coerceIn(0, length - 1))]
            a += p ushr 24; red += (p shr 16) and 0xff; green += (p shr 8) and 0xff; blue += p and 0xff
        }
        val size = radius * 2 + 1
        for (i in 0 until length) {
            dst[index(i)] = ((a / size) shl 24) or ((red / size) shl 16) or ((green / size) shl 8) or (blue / size)
            val out = src[index((i - radius).coerceIn(0, length - 1))]
            val into = src[index((i + radius + 1).coerceIn(0, length - 1))]
            a += (into ushr 24) - (out ushr 24)
            red += ((into shr 16) and 0xff) - ((out shr 16) and 0xff)
            green += ((into shr 8) and 0xff) - ((out shr 8) and 0xff)
            blue += (into and 0xff) - (out and 0xff)
        }
    }
}
