package shop

import com.google.gson.annotations.SerializedName

data class SaleGoods(
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("discount_rate") val discountRate: Int?
)
