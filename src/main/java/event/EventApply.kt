package event

import com.google.gson.annotations.SerializedName
import eventmodel.EventOption
import eventmodel.InstagramInfo
import qd.OrderInfo

/** The user's application to an event: whether and when, with the option, Instagram id and recipient. */
data class EventApply(
    @SerializedName("event_index") val eventIndex: Int,
    @SerializedName("is_applied") val isApplied: Boolean,
    @SerializedName("applied_at") val appliedAt: String?,
    @SerializedName("option") val option: EventOption? = null,
    @SerializedName("instagram_info") val instagramInfo: InstagramInfo? = null,
    @SerializedName("recipient") val recipient: OrderInfo? = null
)
