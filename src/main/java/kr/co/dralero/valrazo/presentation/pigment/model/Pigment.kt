package kr.co.dralero.valrazo.presentation.pigment.model

import java.io.Serializable

/**
 * One pigment (swatch) photo of a product: the photo, its category and the skin tone it was taken
 * on. isVisible is false for photos the gallery keeps but does not show.
 */
data class Pigment(
    val imageId: Int,
    val productId: Int,
    val imageUrl: String,
    val thumbnailUrl: String?,
    val writerNickname: String?,
    val category: PigmentCategory,
    val skinTone: ChildSkinTone,
    val isVisible: Boolean = true,
    val writer: PigmentReviewWriter? = null,
    val textReview: PigmentTextReview? = null,
) : Serializable {
    /** A photo of a review the user sent in: the writer and the review's text come with it. */
    constructor(
        imageId: Int,
        productId: Int,
        imageUrl: String,
        writer: PigmentReviewWriter,
        category: PigmentCategory,
        skinTone: ChildSkinTone,
        textReview: PigmentTextReview,
    ) : this(imageId, productId, imageUrl, null, writer.nickname, category, skinTone, true, writer, textReview)
}
