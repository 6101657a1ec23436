package image

/** Which rendition of a server image to load; ORIGINAL loads the address as given. */
enum class ImageType {
    ORIGINAL
}
