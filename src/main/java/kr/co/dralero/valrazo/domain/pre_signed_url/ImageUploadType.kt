package kr.co.dralero.valrazo.domain.pre_signed_url

/**
 * What an uploaded image is for. The value goes to presigned-urls as "type", so the server files
 * the images of each kind apart.
 */
enum class ImageUploadType(val value: String) {
    /** The photo attached to a request to correct a product's information. */
    PRODUCT_CORRECTION_IMAGE("product_correction"),

    /** The photos (ingredients, package) attached to a request to register a product. */
    PRODUCT_REQUEST_INGREDIENT_IMAGE("product_request_ingredient"),

    /** The photos of a review (the review writer's). */
    REVIEW_IMAGE("review"),
}
