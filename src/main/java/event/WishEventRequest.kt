/*
 * Request body naming the event to wish for by its event_index.
 */
package event

import com.google.gson.annotations.SerializedName

data class WishEventRequest(
    @SerializedName("event_index") val eventIndex: Int
)
