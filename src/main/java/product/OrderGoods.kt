package product

import com.google.gson.annotations.SerializedName

/** A product of one of the signed-in user's delivered orders; id is its encrypted product id. */
data class OrderGoods(
    @SerializedName("encrypted_product_id") val id: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("goods_name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("ordered_at") val orderedAt: String?
)
