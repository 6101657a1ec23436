/*
 * A product in the compare view as Gson reads it: name, brand, image, rating, review count and
 * ingredients, plus an optional rank and goods ids.
 */
package compare

import com.google.gson.annotations.SerializedName

data class ProductCompareItem(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("review_count") val reviewCount: Int?,
    @SerializedName("ingredients") val ingredients: List<String>?,
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("goods_ids") val goodsIds: List<Int>? = null,
)
