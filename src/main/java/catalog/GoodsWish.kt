package catalog

import com.google.gson.annotations.SerializedName

/** A wish-list entry for goods: its index (what deleting it takes) and the goods. */
data class GoodsWish(
    @SerializedName("index") val index: Int?,
    @SerializedName("goods_id") val goodsId: Int,
)

/** The body that adds goods to the wish list. */
data class GoodsWishRequest(
    @SerializedName("goods_id") val goodsId: Int,
)
