/*
 * Gson model of a vote notice, holding an id and an optional title.
 */
package vote

import com.google.gson.annotations.SerializedName

data class UserVoteNotice(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?
)
