/*
 * A product's image count, with image counts keyed by skin-tone string in a map that may be null.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class PigmentSummary(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("image_count") val imageCount: Int,
    @SerializedName("skin_tone_counts") val skinToneCounts: Map<String, Int>?
)
