package social

import com.google.gson.annotations.SerializedName

/** A comment to write: its text, the comment it answers (null for a new thread) and the writer's device. */
data class CommentRequest(
    @SerializedName("content") val content: String,
    @SerializedName("parent_id") val parentId: Int? = null,
    @SerializedName("device_info") val deviceInfo: String? = null
)
