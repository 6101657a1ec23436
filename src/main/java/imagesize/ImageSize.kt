package imagesize

/**
 * The width (in pixels) an image is loaded and resized to by the image server: S for avatars,
 * M for thumbnails, L for full-width images; ORIGINAL asks for no resize.
 */
enum class ImageSize(val width: Int?) {
    S(160),
    M(360),
    L(720),
    ORIGINAL(null);

    /** The width to load at; the largest a loader allows for ORIGINAL. */
    val px: Int get() = width ?: Int.MAX_VALUE
}
