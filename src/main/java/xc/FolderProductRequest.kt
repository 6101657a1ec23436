package xc

import com.google.gson.annotations.SerializedName

/** Adds one product to a favourite folder. */
data class FolderProductRequest(
    @SerializedName("product_id") val productId: Int
)

/** Sets the products of a folder: "all" for every saved product, or comma-joined ids. */
data class FolderProductsRequest(
    @SerializedName("product_ids") val productIds: String
) {
    constructor(productIds: List<Int>) : this(productIds.joinToString(","))
}
