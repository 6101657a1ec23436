/*
 * A brand's place in a ranking, read by Gson; only its image URL may be null.
 */
package ranking

import com.google.gson.annotations.SerializedName

data class RankingBrand(
    @SerializedName("rank") val rank: Int,
    @SerializedName("brand_id") val brandId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?
)
