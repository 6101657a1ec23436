package image

/** Which rendition of a server image to load; ORIGINAL loads the address as given. */
enum class ImageType {
    ORIGINAL,

    /** A brand's logo: drawn cropped to a circle. */
    BRAND_LOGO
}
