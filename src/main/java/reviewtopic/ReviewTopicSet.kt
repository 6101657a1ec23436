/*
 * A group of ReviewTopicFilter topics; its title and topics list may be null.
 */
package reviewtopic

import com.google.gson.annotations.SerializedName

data class ReviewTopicSet(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("topics") val topics: List<ReviewTopicFilter>?
)
