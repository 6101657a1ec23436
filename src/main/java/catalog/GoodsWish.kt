package catalog

import com.google.gson.annotations.SerializedName

/**
 * A wish-list entry for goods: its index (what deleting it takes) and the goods; the wish list
 * (my shopping) also reads the goods' name, brand, image and stamp.
 */
data class GoodsWish(
    @SerializedName("index") val index: Int?,
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("brand_name") val brandName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("stamp_id") val stampId: Int? = null,
)

/** The body that adds goods to the wish list. */
data class GoodsWishRequest(
    @SerializedName("goods_id") val goodsId: Int,
)
