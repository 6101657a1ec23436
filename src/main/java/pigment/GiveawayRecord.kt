/*
 * A record's id and its event id, which may be null.
 */
package pigment

import com.google.gson.annotations.SerializedName

data class GiveawayRecord(
    @SerializedName("id") val id: Int,
    @SerializedName("event_id") val eventId: Int?
)
