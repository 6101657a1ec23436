package model

/**
 * The models the event detail (EventContentActivity) imports from package model: the event's kind,
 * the ad event an event list item may stand for, the push-setting notice and a wish toggle's result.
 */
typealias EventType = eventmodel.EventType

/** The ad event (mission) behind an event list item: its id and the creative it was shown with. */
data class AdEventInfo(
    val id: Int,
    val index: Int?
)

/** The push-setting notice shown after a wish: the event it was wished from. */
data class PushSettingDialogState(
    val eventTitle: String?
)

/** A wish added or removed: whether the server took it, and the event's wish count after it. */
typealias WishToggleResult = config.EventToggleResult
