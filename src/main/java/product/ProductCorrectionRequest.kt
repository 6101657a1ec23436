/*
 * A Gson-serialized correction of a product: its category, a description, and an image upload key
 * that may be null.
 */
package product

import com.google.gson.annotations.SerializedName

data class ProductCorrectionRequest(
    @SerializedName("category") val category: String,
    @SerializedName("description") val description: String,
    @SerializedName("image_upload_key") val imageUploadKey: String?
)
