/*
 * A nickname the server suggests, read from its nickname field.
 */
package signup

import com.google.gson.annotations.SerializedName

data class NicknameSuggestion(
    @SerializedName("nickname") val nickname: String
)
