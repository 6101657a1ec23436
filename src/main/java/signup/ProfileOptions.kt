package signup

import com.google.gson.annotations.SerializedName

/** The profile options the option screen offers, by group. */
data class ProfileOptions(
    @SerializedName("skin_types") val skinType: List<ProfileOption> = emptyList(),
    @SerializedName("personal_colors") val personalColor: List<ProfileOption> = emptyList(),
    @SerializedName("skin_concerns") val skinConcerned: List<ProfileOption> = emptyList(),
    @SerializedName("scalp_concerns") val scalpConcerned: List<ProfileOption> = emptyList(),
    @SerializedName("health_concerns") val healthConcerned: List<ProfileOption> = emptyList()
)
