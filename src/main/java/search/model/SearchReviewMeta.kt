package search.model

import com.google.gson.annotations.SerializedName
import network.Pagination
import network.ResponseMeta

/**
 * Gson skips transient fields, so pagination is not filled from JSON; paging comes from
 * reviewPagination.
 */
data class SearchReviewMeta(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    // The response's "pagination" object is read into reviewPagination instead.
    @Transient override val pagination: Pagination?,
    @SerializedName("pagination") val reviewPagination: ReviewPagination?,
): ResponseMeta {
    /** The next-page block of the review search, under the name the repository reads. */
    val paging: ReviewPagination? get() = reviewPagination
}
