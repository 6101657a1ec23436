/*
 * Gson model of a search response: one result-page link plus the full product records.
 */
package app.coupang

import com.google.gson.annotations.SerializedName

data class CoupangSearchDto constructor(
        @SerializedName("search_result_url")
        val landingLink: String,
        @SerializedName("products")
        val goods: List<CoupangGoodsDto>
)
