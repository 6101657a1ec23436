package event

import com.google.gson.annotations.SerializedName

data class EventLogRequest(
    @SerializedName("event_id") val eventId: Int,
    /** Where the event was viewed from (the screen path the view log names). */
    @SerializedName("path") val path: String
)
