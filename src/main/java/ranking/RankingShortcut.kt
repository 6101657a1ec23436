package ranking

import com.google.gson.annotations.SerializedName

data class RankingShortcut(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
