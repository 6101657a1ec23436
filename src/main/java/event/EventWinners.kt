/*
 * An event's winner list for Gson; isWinner stays null when the reply omits is_winner.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventWinners(
    @SerializedName("event_index") val eventIndex: Int,
    @SerializedName("winners") val winners: List<String>,
    @SerializedName("is_winner") val isWinner: Boolean?
)
