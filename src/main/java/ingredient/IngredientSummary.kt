package ingredient

import com.google.gson.annotations.SerializedName

/**
 * The ingredient summary of one sub-product of a product (sub_product_id null for the product
 * itself): its name and how many of its ingredients serve each purpose group.
 */
data class IngredientSummary(
    @SerializedName("sub_product_id") val subProductId: Int?,
    @SerializedName("sub_product_name") val subProductName: String?,
    @SerializedName("purpose_counts") val purposeCounts: List<PurposeCount>?
) {
    data class PurposeCount(
        @SerializedName("purpose") val purpose: String,
        @SerializedName("count") val count: Int
    )
}
