/*
 * Carries one product as Gson parses it, with no shipping flags, so toV0Product fills rocket
 * delivery as true and free shipping as false.
 */
package app.coupang

import com.google.gson.annotations.SerializedName

data class CoupangGoodsV0Dto constructor(
        @SerializedName("coupang_product_id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("price")
        val price: Int,
        @SerializedName("product_url")
        val landingLink: String
)
