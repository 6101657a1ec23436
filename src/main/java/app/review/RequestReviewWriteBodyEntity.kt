/*
 * Holds the data for a review write request: texts, rating, flags, image references and an order
 * id that may be null.
 */
package app.review

data class RequestReviewWriteBodyEntity(
        val applicationId: String,
        val encryptedProductId: String,
        val goodText: String,
        val badText: String,
        val rating: Int,
        val additionText: String,
        val isImagesModified: Boolean,
        val isRecommended: Boolean,
        val images: List<Image>,
        val orderId: Int?
) {
    /**
     * One image, referenced by its upload key and type.
     */
    data class Image(
            val uploadKey: String,
            val type: String
    )
}
