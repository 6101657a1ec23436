package imagesize

/** The width, in pixels, an image is loaded at: S for avatars, M for thumbnails, L for full-width images. */
enum class ImageSize(val px: Int) {
    S(120),
    M(360),
    L(1080),
}
