/*
 * A topic's id and name; toTopicFilters builds these from product topics.
 */
package reviewtopic

import com.google.gson.annotations.SerializedName

data class ReviewTopicFilter(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
