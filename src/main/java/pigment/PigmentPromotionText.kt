/*
 * A promotion's title and description, both nullable, read by Gson.
 */
package pigment

import com.google.gson.annotations.SerializedName

data class PigmentPromotionText(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
