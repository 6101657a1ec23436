package social

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("content") val content: String,
    @SerializedName("created_at") val createdAt: String?,
    /** The comment this one answers; null for a new thread. */
    @SerializedName("parent_id") val parentId: Int? = null
) {
    /** A reason a comment can be reported for: the code sent back and the name shown. */
    data class Reason(val code: String, val name: String)
}
