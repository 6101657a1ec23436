/*
 * An event category's index and display name, read by Gson.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventCategory(
    @SerializedName("index") val index: Int,
    @SerializedName("name") val name: String
)
