package benefit

/** The sub categories of the event tab: the app's own events and the other (tip) events. */
enum class EventCategory(val id: Int) {
    VALRAZO_EVENT(1),
    ETC_EVENT(2),
}
