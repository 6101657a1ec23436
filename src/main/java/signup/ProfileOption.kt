package signup

import com.google.gson.annotations.SerializedName

/** One option a user may pick for the profile (a skin type, a colour, a concern). */
data class ProfileOption(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
