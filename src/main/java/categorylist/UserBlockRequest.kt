/*
 * The request body that names the user to block by id.
 */
package categorylist

import com.google.gson.annotations.SerializedName

data class UserBlockRequest(
    @SerializedName("blocked_user_id") val blockedUserId: Int
)
