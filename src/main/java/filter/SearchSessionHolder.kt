package filter

import java.util.UUID

/** The search session the product searches of this app run belong to (one id per app process). */
object SearchSessionHolder {
    data class SearchSession(val sessionId: String)

    private val session = SearchSession(UUID.randomUUID().toString())

    fun current(): SearchSession = session
}
