/*
 * A user block record from JSON: who blocked whom, with createdAt kept as a nullable string.
 */
package block

import com.google.gson.annotations.SerializedName

data class UserBlock(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("blocked_user_id") val blockedUserId: Int,
    @SerializedName("created_at") val createdAt: String?
)
