package recommendation

import com.google.gson.annotations.SerializedName
import goods.GoodsEntity

/**
 * The reply of commerce/suggestions/{category}: a suggestion for a product, its picker (title and
 * the images of the products picked), the reviewer whose review backs it, and its goods.
 */
data class ProductSuggestionDto(
    @SerializedName("category") val category: String,
    @SerializedName("content") val content: ProductSuggestionEntity.Content,
    @SerializedName("goods") val goods: List<ShoppingRecommendationDto.RecommendedGoodsDto>?,
) {
    fun toEntity(): ProductSuggestionEntity = ProductSuggestionEntity(
        category = category,
        content = content,
        goods = goods.orEmpty().map { it.goods.toModel().copy(productId = it.productId) },
    )
}

/** A product's suggestion as ProductSuggestionViewModel reads it. */
data class ProductSuggestionEntity(
    val category: String,
    val content: Content,
    val goods: List<GoodsEntity>,
) {
    data class Content(
        @SerializedName("picker") val picker: Picker,
        @SerializedName("user_nickname") val userNickname: String?,
        @SerializedName("has_user_profile_image") val hasUserProfileImage: Boolean,
        @SerializedName("review") val review: Review?,
    )

    data class Picker(
        @SerializedName("title") val title: String,
        @SerializedName("product_image_urls") val productImageUrls: List<String>?,
    )

    data class Review(
        @SerializedName("content") val content: String?,
        @SerializedName("product_image") val productImage: String?,
        @SerializedName("attributes") val attributes: List<Attribute>?,
    )

    /** The reviewer's concern and skin type. */
    data class Attribute(
        @SerializedName("concern") val concern: String,
        @SerializedName("skin_type") val skinType: String,
        @SerializedName("skin_type_detail") val skinTypeDetail: String,
    )
}
