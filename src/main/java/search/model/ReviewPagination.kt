/*
 * Holds the next_token string of a review page's pagination; it may be null.
 */
package search.model

import com.google.gson.annotations.SerializedName

class ReviewPagination(
    @SerializedName("next_token") val nextToken: String?,
)
