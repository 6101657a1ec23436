package product

import com.google.gson.annotations.SerializedName

/**
 * A request to register a product: what the user knows of it and the upload keys of its photos.
 */
data class ProductRegistrationRequest(
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("category_code") val categoryCode: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("extra_info") val extraInfo: String,
    @SerializedName("buy_time") val buyTime: String,
    @SerializedName("image_upload_keys") val imageUploadKeys: List<String>
)
