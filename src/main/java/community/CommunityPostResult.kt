/*
 * A server reply that holds an id and the id of a post.
 */
package community

import com.google.gson.annotations.SerializedName

data class CommunityPostResult(
    @SerializedName("id") val id: Int,
    @SerializedName("post_id") val postId: Int
)
