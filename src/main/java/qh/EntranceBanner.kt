package qh

import com.google.gson.annotations.SerializedName

/**
 * A banner of the product search home (GET commerce/events): a promotion of the shopping tab
 * (SHOPPING_TAB, id is the promotion the tab opens filtered by) or a deal event (id is the event).
 */
data class EntranceBanner(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: Type,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String,
) {
    enum class Type {
        @SerializedName("SHOPPING_TAB") SHOPPING_TAB,
        @SerializedName("DEAL_EVENT") DEAL_EVENT,
    }
}
