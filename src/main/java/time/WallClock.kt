package time

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The current moment, from the system clock by default. */
fun interface WallClock {
    fun now(): Instant

    companion object {
        val Default: WallClock = WallClock { Clock.System.now() }
    }
}

/** The device's time zones. */
object Zone {
    fun current(): TimeZone = TimeZone.currentSystemDefault()
}

/** This moment as wall-clock time in [zone]. */
fun Instant.toLocal(zone: TimeZone): LocalDateTime = toLocalDateTime(zone)
