package model

/**
 * The ingredient summary of one sub-product (or of the product, when subProductId is null): its
 * name and how many of its ingredients serve each purpose group.
 */
data class IngredientsSummary(
    val subProductId: Int?,
    val subProductName: String,
    val purposeCounts: List<PurposeCount>,
) {
    /** One purpose group and the number of the product's ingredients in it. */
    data class PurposeCount(
        val purpose: String,
        val count: Int,
    )
}
