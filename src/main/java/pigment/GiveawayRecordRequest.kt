/*
 * Names an event and a product, serialized by Gson.
 */
package pigment

import com.google.gson.annotations.SerializedName

data class GiveawayRecordRequest(
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("product_id") val productId: Int
)
