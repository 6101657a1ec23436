/*
 * A goods on sale as Gson reads it. Only goods_id is non-null. Name, image, price and discount
 * rate may be null, and every field from original_price onward also defaults to null when the
 * class is built in code without it.
 */
package shop

import com.google.gson.annotations.SerializedName

data class SaleGoods(
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("discount_rate") val discountRate: Int?,
    @SerializedName("original_price") val originalPrice: Int? = null,
    @SerializedName("brand_name") val brandName: String? = null,
    @SerializedName("is_soldout") val isSoldOut: Boolean? = null,
    @SerializedName("primary_badges") val primaryBadges: List<String>? = null,
    @SerializedName("secondary_badges") val secondaryBadges: List<String>? = null,
    @SerializedName("stamp") val stamp: SaleGoodsStamp? = null,
    @SerializedName("review_count") val reviewCount: Int? = null,
    @SerializedName("avg_rating") val avgRating: Float? = null,
) {
    /**
     * The goods' stamp: its id, with a name and image that may be null.
     */
    data class SaleGoodsStamp(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("image_url") val imageUrl: String?,
    )
}
