/*
 * Holds the Gson model of the AI recommendation reply and maps it into domain types. toScope takes
 * the experiment scope and toEntity the page of picks. Both only read the same parsed object, so
 * they can be called in either order.
 */
package kr.co.dralero.valrazo.domain.shopping.model

import com.google.gson.annotations.SerializedName
import search.model.GoodsDto
import stamp.StampDto
import stamp.toStamp

/** The reply of commerce/ai-recommendations: a page of the user's AI goods picks. */
data class AiRecommendationDto(
    @SerializedName("scope") val scope: ScopeDto?,
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("items") val items: List<ItemDto>?,
) {
    data class ScopeDto(
        @SerializedName("test_variant") val testVariant: String?,
        @SerializedName("value") val value: String?,
    )

    data class ItemDto(
        @SerializedName("promotion_id") val promotionId: Int,
        @SerializedName("goods") val goods: GoodsDto,
        @SerializedName("product") val product: ProductDto,
    )

    data class ProductDto(
        @SerializedName("id") val id: Int,
        @SerializedName("items") val items: List<ProductItemDto>?,
        @SerializedName("stamp") val stamp: StampDto?,
    )

    data class ProductItemDto(@SerializedName("value") val value: String)

    /**
     * A missing scope object gives a scope with both fields null instead of failing.
     */
    fun toScope(): AiRecommendationScope = AiRecommendationScope(scope?.testVariant, scope?.value)

    /**
     * Missing items give an empty list and a missing total_count gives 0. A null product items
     * list becomes empty, and a stamp is mapped only when present.
     */
    fun toEntity(): AiRecommendation = AiRecommendation(
        items = items.orEmpty().map { item ->
            AiRecommendationGoods(
                promotionId = item.promotionId,
                goods = item.goods.toModel().copy(productId = item.product.id),
                product = AiRecommendationGoods.Product(
                    id = item.product.id,
                    items = item.product.items.orEmpty().map { AiRecommendationGoods.Item(it.value) },
                    stamp = item.product.stamp?.toStamp(),
                ),
            )
        },
        totalCount = totalCount ?: 0,
    )
}
