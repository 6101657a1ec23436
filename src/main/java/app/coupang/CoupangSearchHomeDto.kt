/*
 * Gson model of the search home: a title block, a result link, and products without shipping
 * flags.
 */
package app.coupang

import com.google.gson.annotations.SerializedName

data class CoupangSearchHomeDto constructor(
        @SerializedName("title")
        val title: CoupangTitle,
        @SerializedName("search_result_url")
        val landingLink: String,
        @SerializedName("products")
        val goods: List<CoupangGoodsV0Dto>
)
