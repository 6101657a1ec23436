// A stand-in for com.braze.models.outgoing.BrazeProperties, the property set of a Braze custom
// event, which no registry here serves. It keeps the properties in insertion order.
package com.braze.models.outgoing

class BrazeProperties {
    private val values = LinkedHashMap<String, Any?>()

    val properties: Map<String, Any?>
        get() = values.toMap()

    val size: Int
        get() = values.size

    fun addProperty(key: String, value: Any?): BrazeProperties {
        values[key] = value
        return this
    }
}
