package config

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The event detail (events/{event_index}). */
typealias EventDetail = event.EventDetail

/** An event's result: its winners and whether the asking user is one (events/{event_index}/winners). */
typealias EventResult = event.EventWinners

/** Where an event stands for the user who asks. */
enum class EventStatus {
    OPEN,
    APPLIED,
    ANNOUNCED_CLOSED,
    ANNOUNCED,
    CLOSED
}

/** The product an event gives away, and whether the user likes it. */
data class EventProduct(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_liked") val liked: Boolean
)

/** An event's counts and the user's part in it (events/{event_index}/summary). */
data class EventSummary(
    @SerializedName("event_index") val eventIndex: Int,
    @SerializedName("wish_count") val wishCount: Int,
    @SerializedName("comment_count") val commentCount: Int,
    @SerializedName("apply_count") val applyCount: Int,
    @SerializedName("is_wished") val isWished: Boolean,
    @SerializedName("is_applied") val isApplied: Boolean
)

/** The answer to adding or removing a wish: whether it changed, and the event's wish count after it. */
data class EventToggleResult(
    val isSuccess: Boolean,
    val count: Int
) {
    /** The event's wish count after the toggle (the event detail's name for [count]). */
    val wishCount: Int
        get() = count
}

/** An ad event (a mission) with its detail (ad/event/events/{ad_id}). */
data class EventConfig(
    @SerializedName("id") val id: Int,
    @SerializedName("detail") val detail: Detail
) {
    /** The mission's period (epoch milliseconds), whether the user resubmits, and the winner entry. */
    data class Detail(
        @SerializedName("title") val title: String?,
        @SerializedName("start_at") val startAt: Long,
        @SerializedName("end_at") val endAt: Long,
        @SerializedName("is_resubmission") val isResubmission: Boolean,
        @SerializedName("winner_id") val winnerId: Int
    ) {
        val startDate: Date
            get() = Date(startAt)

        val endDate: Date
            get() = Date(endAt)
    }
}
