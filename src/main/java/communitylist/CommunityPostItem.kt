/*
 * A post as a list row shows it, read by Gson: a single thumbnail instead of the image list, with
 * an optional writer id and view count.
 */
package communitylist

import com.google.gson.annotations.SerializedName

data class CommunityPostItem(
    @SerializedName("id") val id: Int,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("content") val content: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("view_count") val viewCount: Int? = null
)
