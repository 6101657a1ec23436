/*
 * A picked goods: its goods id, with a title and image that may be null.
 */
package shop

import com.google.gson.annotations.SerializedName

data class ShopMdPick(
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?
)
