/*
 * Flags a new event; lastTime is a nullable Long.
 */
package event

import com.google.gson.annotations.SerializedName

data class StatusEvent(
    @SerializedName("has_new_event") val hasNewEvent: Boolean,
    @SerializedName("last_time") val lastTime: Long?
)
