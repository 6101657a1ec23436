package community

import com.google.gson.annotations.SerializedName

data class CommunityPost(
    @SerializedName("id") val id: Int,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String,
    @SerializedName("image_urls") val imageUrls: List<String>?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("is_mine") val isMine: Boolean?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("view_count") val viewCount: Int? = null
)
