package event

import com.google.gson.annotations.SerializedName

data class EventLogRequest(
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("creative_id") val creativeId: Int?
)
