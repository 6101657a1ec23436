package domain

/** An entry of the event list kept to find an event by its position. */
sealed class EventItem {
    /** An event: a() is its index. */
    data class Value(val eventIndex: Int, val title: String?) : EventItem() {
        fun a(): Int = eventIndex
    }
}
