package event

import com.google.gson.annotations.SerializedName

data class EventApply(
    @SerializedName("event_index") val eventIndex: Int,
    @SerializedName("is_applied") val isApplied: Boolean,
    @SerializedName("applied_at") val appliedAt: String?
)
