/*
 * Reads a code, a name and a nullable list of option strings.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class ProfileInfo(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("options") val options: List<String>?
)
