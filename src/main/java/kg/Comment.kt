package kg

/** A comment on an event (events/{event_id}/comments). */
typealias Comment = social.Comment
