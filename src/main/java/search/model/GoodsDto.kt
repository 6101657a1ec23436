/*
 * Holds one goods item as Gson reads it from a search response, and maps it to the app's
 * GoodsEntity. The mapping fills in what the response leaves out: empty badge lists when none are
 * sent, a null stamp, and NORMAL when no sale goods type arrives.
 */
package search.model

import com.google.gson.annotations.SerializedName
import goods.GoodsEntity
import goods.SaleGoodsTypeDto
import goods.toSaleGoodsType
import sales.SaleGoodsType
import stamp.StampDto
import stamp.toStamp

data class GoodsDto(
    @SerializedName("index") val index: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("name") val name: String,
    @SerializedName("discount_price") val discountPrice: Int,
    @SerializedName("discount_rate") val discountRate: Int,
    @SerializedName("original_price") val originalPrice: Int,
    @SerializedName("primal_badges") val primaryBadges: List<String>?,
    @SerializedName("secondary_badges") val secondaryBadges: List<String>?,
    @SerializedName("stamp") val stamp: StampDto?,
    @SerializedName("is_soldout") val isSoldout: Boolean,
    @SerializedName("avg_ratings") val avgRatings: Double,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("sale_goods_type") val type: SaleGoodsTypeDto?,
) {
    /**
     * Builds the entity field by field. The JSON key primal_badges ends up in primaryBadges.
     * avgRatings is narrowed from Double to Float, so a rating such as 4.37 becomes the nearest
     * Float value.
     */
    fun toModel(): GoodsEntity {
        return GoodsEntity(
            index = index,
            name = name,
            imageUrl = imageUrl,
            discountRate = discountRate,
            discountPrice = discountPrice,
            originalPrice = originalPrice,
            brandName = brandName,
            isSoldOut = isSoldout,
            primaryBadges = primaryBadges ?: listOf(),
            secondaryBadges = secondaryBadges ?: listOf(),
            stamp = stamp?.toStamp(),
            reviewCount = reviewCount,
            avgRating = avgRatings.toFloat(),
            type = type?.toSaleGoodsType() ?: SaleGoodsType.NORMAL,
        )
    }
}
