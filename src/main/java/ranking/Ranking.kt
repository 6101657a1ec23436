package ranking

import com.google.gson.annotations.SerializedName

data class Ranking(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<RankingDetails.Item>?
)
