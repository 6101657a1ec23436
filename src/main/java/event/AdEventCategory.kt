/*
 * An ad event category's id and name, read from JSON by Gson.
 */
package event

import com.google.gson.annotations.SerializedName

data class AdEventCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
