package imagesize

/** The widths (in pixels) the image server resizes to; ORIGINAL asks for no resize. */
enum class ImageSize(val width: Int?) {
    S(160),
    M(360),
    L(720),
    ORIGINAL(null)
}
