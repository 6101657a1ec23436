package fh

import com.google.gson.annotations.SerializedName

/** One page of an inventory: its header, the tracking id for logs, the total and the products. */
data class InventoryProductList(
    val inventory: Inventory,
    val trackingId: String?,
    val totalCount: Int? = null,
    val products: List<InventoryProduct>
)

data class Inventory(val code: String, val title: String)

data class InventoryProduct(
    val productId: Int,
    val encryptedProductId: String?,
    val name: String,
    val brandName: String,
    val imageUrl: String?,
    val trackingId: String?
)

data class InventoryDto(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String?
) {
    fun toDomain() = Inventory(code, title ?: "")
}

data class InventoryProductDto(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?
) {
    /** The reply's tracking id is copied onto every product, so a click log can name its list. */
    fun toDomain(trackingId: String?) =
        InventoryProduct(productId, encryptedProductId, name ?: "", brandName ?: "", imageUrl, trackingId)
}

data class InventoryMeta(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("inventory") val inventory: InventoryDto,
    @SerializedName("tracking_id") val trackingId: String?,
    @SerializedName("pagination") val pagination: network.Pagination?
)
