package mapper

import model.EventStatus
import model.EventStatusDto

/** The status the server sent as the one the screens pass on: the two names stand for one type. */
fun EventStatusDto.toEventStatus(): EventStatus = this
