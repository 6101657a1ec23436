/*
 * An ad event as the server sends it, read by Gson; its dates and status stay raw strings.
 */
package event

import com.google.gson.annotations.SerializedName

data class AdEvent(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("status") val status: String?
)
