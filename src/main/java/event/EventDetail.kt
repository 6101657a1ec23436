package event

import com.google.gson.annotations.SerializedName

data class EventDetail(
    @SerializedName("event_index") val eventIndex: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("contents") val contents: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("view_count") val viewCount: Int?,
    @SerializedName("is_applied") val isApplied: Boolean?
)
