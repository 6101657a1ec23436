package event

import com.google.gson.annotations.SerializedName

data class EventApplyRequest(
    @SerializedName("application_id") val applicationId: String?,
    @SerializedName("answer") val answer: String?,
    @SerializedName("event_index") val eventIndex: Int? = null,
    @SerializedName("device_id") val deviceId: String? = null
)
