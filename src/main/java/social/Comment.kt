package social

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("content") val content: String,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("parent_id") private val parent: Int? = null
) {
    /** The thread's first comment: a comment that answers none is its own parent. */
    val parentId: Int
        get() = parent ?: id

    /** A reason a comment can be reported for: the code sent back and the name shown. */
    data class Reason(val code: String, val name: String)
}
