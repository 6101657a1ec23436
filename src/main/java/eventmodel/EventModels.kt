package eventmodel

import com.google.gson.annotations.SerializedName
import qd.OrderInfo

/** The event the apply form is for (events/{event_index}). */
typealias EventDetail = event.EventDetail

/** Where the event stands for the applicant; the form takes applications while OPEN. */
typealias OrderStatus = config.EventStatus

/**
 * The kind of an event: an Instagram event asks for the applicant's Instagram id. The detail shows
 * comments for a NORMAL event and the apply button for an APPLICATION (or Instagram) event; DEFAULT
 * is an event the server gives no kind.
 */
enum class EventType {
    @SerializedName("DEFAULT")
    DEFAULT,

    @SerializedName("NORMAL")
    NORMAL,

    @SerializedName("APPLICATION")
    APPLICATION,

    @SerializedName("INSTAGRAM")
    INSTAGRAM
}

/** One option an applicant picks (a shade, a size), with how many remain. */
data class EventOption(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("stock") val stock: Int?
) {
    /** The option's index in the apply form's list, by which a row shows as checked: its id. */
    val index: Int
        get() = id
}

/** The applicant's Instagram id. */
data class InstagramInfo(
    @SerializedName("id") val id: String
)

/** The user's application to an event as it stands: the option, Instagram id and recipient. */
data class EventApplicationInfo(
    @SerializedName("option") val option: EventOption?,
    @SerializedName("instagram_info") val instagramInfo: InstagramInfo?,
    @SerializedName("recipient") val recipient: OrderInfo?
)

/** The answer to an application: its result type (SUCCESS, DUPLICATED, SOLD_OUT, CLOSED …) and data. */
data class EventApplyResponse(
    @SerializedName("result_type") val resultType: String,
    @SerializedName("result_data") val resultData: String?
)
