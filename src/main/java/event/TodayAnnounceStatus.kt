/*
 * Whether today's announcement is out; isWon may be null.
 */
package event

import com.google.gson.annotations.SerializedName

data class TodayAnnounceStatus(
    @SerializedName("is_announced") val isAnnounced: Boolean,
    @SerializedName("is_won") val isWon: Boolean?
)
