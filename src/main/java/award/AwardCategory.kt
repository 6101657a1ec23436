/*
 * An award category: its code, short name and optional full name.
 */
package award

import com.google.gson.annotations.SerializedName

data class AwardCategory(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("full_name") val fullName: String?
)
