package ranking

import com.google.gson.annotations.SerializedName

data class RankingShortcut(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    // What the ranking's list is narrowed by: "category", "filter", "sort" or nothing.
    @SerializedName("list_type") val listType: String? = null
)
