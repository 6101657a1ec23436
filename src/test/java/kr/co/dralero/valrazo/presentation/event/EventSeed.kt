package kr.co.dralero.valrazo.presentation.event

import server.StandInServer
import java.time.LocalDate
import java.time.ZoneOffset

/** The seed's running event 31 keeps running whatever day this runs. */
internal fun keepEvent31Running(server: StandInServer) {
    val end = LocalDate.now(ZoneOffset.UTC).plusDays(30).toString()
    server.collection("events").map { it.asJsonObject }
        .filter { it.get("event_index")?.asInt == 31 }
        .forEach { it.addProperty("end_date", end) }
}
