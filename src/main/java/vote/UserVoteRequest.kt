/*
 * Request body for a new vote, holding its title and option texts.
 */
package vote

import com.google.gson.annotations.SerializedName

data class UserVoteRequest(
    @SerializedName("title") val title: String,
    @SerializedName("options") val options: List<String>
)
