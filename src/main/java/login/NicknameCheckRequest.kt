/*
 * Wraps one nickname string, which Gson writes under the JSON key nickname.
 */
package login

import com.google.gson.annotations.SerializedName

data class NicknameCheckRequest(
    @SerializedName("nickname") val nickname: String
)
