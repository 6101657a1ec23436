package eventmodel

import event.Event

/** One event of a list as the list shows it (with its category); b() is its key (null for an item without an event). */
data class EventListItem(
    val eventIndex: Int?,
    val title: String?,
    val imageUrl: String?,
    val startDate: String?,
    val endDate: String?,
    val isWon: Boolean,
    val categoryIndex: Int? = null
) {
    /** The event an item stands for: a() is its index. */
    data class Key(val eventIndex: Int) {
        fun a(): Int = eventIndex
    }

    fun b(): Key? = eventIndex?.let { Key(it) }
}

/** A page of an event list with the number of events loaded so far. */
data class EventPage(
    val items: List<EventListItem>,
    val totalCount: Int
)

/**
 * The per-visit state of one listed event: a() its random key (for the logs of one visit), b()/d()
 * whether it was selected, c()/e() whether it was seen.
 */
class EventSelectionState(private val key: String) {
    private var selected = false
    private var viewed = false

    fun a(): String = key

    fun b(): Boolean = selected

    fun c(): Boolean = viewed

    fun d(value: Boolean) {
        selected = value
    }

    fun e(value: Boolean) {
        viewed = value
    }
}

/** Events of the server (events) as list items. */
object EventMapper {
    /** An event of the unfiltered list. */
    fun fromEntity(entity: Event): EventListItem =
        EventListItem(entity.eventIndex, entity.title, entity.imageUrl, entity.startDate, entity.endDate, entity.isWon == true, entity.categoryIndex)

    /** An event of a list of one type for the user (is_won computed for them). */
    fun fromItem(item: Event): EventListItem =
        EventListItem(item.eventIndex, item.title, item.imageUrl, item.startDate, item.endDate, item.isWon == true, item.categoryIndex)
}
