/*
 * A skin tone's numeric code and name, read by Gson.
 */
package pigment

import com.google.gson.annotations.SerializedName

data class PigmentSkinTone(
    @SerializedName("code") val code: Int,
    @SerializedName("name") val name: String
)
