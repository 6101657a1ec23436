// A stand-in for com.braze.Braze, the Braze marketing SDK's entry point, which no registry here
// serves. It does what BrazeManager asks of it without a Braze server: custom events and
// purchases are kept in process, in loggedEvents, for the current user.
package com.braze

import android.content.Context
import com.braze.models.outgoing.BrazeProperties
import java.math.BigDecimal
import java.util.Collections

class Braze private constructor() {

    /** One event sent to Braze: its name, its properties and the user it was logged for. */
    data class LoggedEvent(val name: String, val properties: Map<String, Any?>, val userId: String?)

    private val events: MutableList<LoggedEvent> = Collections.synchronizedList(ArrayList())

    /** The id of the user events are logged for; null until changeUser. */
    @Volatile
    var currentUserId: String? = null
        private set

    /** How many times the stored data was flushed to the (absent) server. */
    @Volatile
    var flushCount: Int = 0
        private set

    val loggedEvents: List<LoggedEvent>
        get() = synchronized(events) { events.toList() }

    fun changeUser(userId: String?) {
        currentUserId = userId
    }

    fun logCustomEvent(eventName: String, properties: BrazeProperties? = null) {
        events.add(LoggedEvent(eventName, properties?.properties.orEmpty(), currentUserId))
    }

    fun logPurchase(productId: String, currencyCode: String, price: BigDecimal, quantity: Int, properties: BrazeProperties? = null) {
        val values = LinkedHashMap<String, Any?>(properties?.properties.orEmpty())
        values["product_id"] = productId
        values["currency_code"] = currencyCode
        values["price"] = price
        values["quantity"] = quantity
        events.add(LoggedEvent(PURCHASE_EVENT, values, currentUserId))
    }

    fun requestImmediateDataFlush() {
        flushCount++
    }

    companion object {
        const val PURCHASE_EVENT = "purchase"

        @Volatile
        private var instance: Braze? = null

        @JvmStatic
        fun getInstance(context: Context): Braze =
            instance ?: synchronized(this) { instance ?: Braze().also { instance = it } }
    }
}
