/*
 * A ranked keyword read from JSON; rankChange is null when the reply has no rank_change.
 */
package home

import com.google.gson.annotations.SerializedName

data class PopularKeyword(
    @SerializedName("rank") val rank: Int,
    @SerializedName("keyword") val keyword: String,
    @SerializedName("rank_change") val rankChange: Int?
)
