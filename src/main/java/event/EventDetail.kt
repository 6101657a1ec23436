package event

import com.google.gson.annotations.SerializedName
import config.EventProduct
import config.EventStatus
import eventmodel.EventOption
import eventmodel.EventType
import xb.EventBanner

/**
 * An event as events/{event_index} answers it for one user: its text and dates, where it stands for
 * that user (status, wished, applied), its category and kind (which the apply form reads), its
 * banner, the product it gives away and the options an applicant picks from.
 */
data class EventDetail(
    @SerializedName("event_index") val eventIndex: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("contents") val contents: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("view_count") val viewCount: Int?,
    @SerializedName("is_applied") val isApplied: Boolean?,
    @SerializedName("status") val status: EventStatus,
    @SerializedName("is_wished") val wished: Boolean,
    @SerializedName("wish_count") val wishCount: Int,
    @SerializedName("category") val category: EventCode,
    @SerializedName("sub_category") val subCategory: EventCode,
    @SerializedName("event_type") val eventType: EventType,
    @SerializedName("banner") val banner: EventBanner?,
    @SerializedName("product") val product: EventProduct?,
    @SerializedName("options") val options: List<EventOption>?,
    @SerializedName("brand") private val brandInfo: EventBrand? = null,
    @SerializedName("comment_count") val commentCount: Int = 0,
    @SerializedName("is_comment_disabled") val isCommentDisabled: Boolean = false
) {
    /** The event detail's names for the index and the kind. */
    val eventId: Int
        get() = eventIndex

    val type: EventType
        get() = eventType

    /** The brand that runs the event; without one from the server, the product's brand by name (id 0). */
    val brand: EventBrand
        get() = brandInfo ?: EventBrand(0, product?.brandName.orEmpty())

    /** The brand that runs the event (its home opens from the detail's brand button). */
    data class EventBrand(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )

    val id: Int
        get() = eventIndex

    val description: String?
        get() = contents

    /** Whether [id] is this event and the user has wished it. */
    fun isWished(id: Long): Boolean = id == eventIndex.toLong() && wished

    /** Whether [productId] is this event's product and the user likes it. */
    fun isLiked(productId: Long): Boolean = product?.let { it.id == productId && it.liked } ?: false

    /** The options an applicant picks from (none when the event has none). */
    val optionList: List<EventOption>
        get() = options.orEmpty()

    /** The index of the option the user checked in the apply form (0: none yet); not sent by the server. */
    @Transient
    var checkedOptionIndex: Int = 0

    /** Whether the apply period has ended at [now] (epoch ms): after the end date's last moment (UTC). */
    fun isApplyPeriodOver(now: Long): Boolean {
        val end = endDate?.takeIf { it.length >= 10 } ?: return false
        return now > java.time.LocalDate.parse(end.substring(0, 10)).plusDays(1)
            .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() - 1
    }

    /** A category or sub-category of events: its code and name. */
    data class EventCode(
        @SerializedName("code") val code: Int,
        @SerializedName("name") val name: String?
    )
}
