/*
 * One award year as the server lists it, with its legacy flag.
 */
package award

import com.google.gson.annotations.SerializedName

data class AwardYear(
    @SerializedName("id") val id: Int,
    @SerializedName("year") val year: Int,
    @SerializedName("is_legacy") val isLegacy: Boolean
)
