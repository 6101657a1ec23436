/*
 * Gson model of one popular-product ranking entry that converts to a RankingFilter; attributeName
 * is its only nullable field.
 */
package app.ranking

import com.google.gson.annotations.SerializedName
import ranking.RankingFilter

data class RankingByPopularProductDto(
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("attribute_name")
        val attributeName: String?,
        @SerializedName("preview_ranking_id")
        val previewId: Int,
        @SerializedName("ranking_id")
        val rankingId: Int
) {
    /**
     * Arguments are positional: category name, attribute name, preview id, then ranking id.
     */
    fun toRankingFilter(): RankingFilter {
        return RankingFilter(categoryName, attributeName, previewId, rankingId)
    }
}
