package samplereview

import com.google.gson.annotations.SerializedName

/** The reviews written on a try-sample goods: how many, their average rating and the latest ones. */
data class SampleReview(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("average_rating") val averageRating: Float,
    @SerializedName("reviews") val reviews: List<Item>,
) {
    data class Item(
        @SerializedName("id") val id: Int,
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("rating") val rating: Int,
        @SerializedName("content") val content: String,
        @SerializedName("created_at") val createdAt: String?,
    )

    companion object {
        /** No reviews: what the page shows before a load and after a failed one. */
        fun empty() = SampleReview(0, 0f, emptyList())
    }
}
