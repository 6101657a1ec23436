/*
 * Wraps the numeric followee_id, written under that JSON key.
 */
package member

import com.google.gson.annotations.SerializedName

data class FollowUserRequest(
    @SerializedName("followee_id") val followeeId: Int
)
