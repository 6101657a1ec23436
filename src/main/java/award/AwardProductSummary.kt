/*
 * A product's rank in one award of one year, with an optional award name and rank.
 */
package award

import com.google.gson.annotations.SerializedName

data class AwardProductSummary(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("award_id") val awardId: Int,
    @SerializedName("year") val year: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("rank") val rank: Int?
)
