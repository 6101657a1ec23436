package event

import com.google.gson.annotations.SerializedName
import eventmodel.InstagramInfo
import qd.OrderInfo

/**
 * An application to an event. The apply form also sends the option picked, the recipient, the
 * Instagram id of an Instagram event, whether the user confirmed a repeat application and whether
 * the optional terms were agreed to.
 */
data class EventApplyRequest(
    @SerializedName("application_id") val applicationId: String?,
    @SerializedName("answer") val answer: String?,
    @SerializedName("event_index") val eventIndex: Int? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("option_id") val optionId: Int? = null,
    @SerializedName("recipient") val recipient: OrderInfo? = null,
    @SerializedName("instagram_info") val instagramInfo: InstagramInfo? = null,
    @SerializedName("is_confirmed") val confirmed: Boolean? = null,
    @SerializedName("is_optional_agreed") val optionalAgreed: Boolean? = null
)
