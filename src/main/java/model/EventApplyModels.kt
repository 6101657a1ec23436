package model

/**
 * The event models under the names the event screens import (package model): the event as the
 * apply form and the detail read it, its options, and where it stands for the user.
 */
typealias EventContent = event.EventDetail

typealias EventOption = eventmodel.EventOption

typealias EventStatus = config.EventStatus

/**
 * The status as the event detail reads the server's answer: the same type as [EventStatus], so a
 * status one screen broadcasts (intent_event_changed) is the one the other reads.
 */
typealias EventStatusDto = config.EventStatus
