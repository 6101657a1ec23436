package shopping

import com.google.gson.annotations.SerializedName

/**
 * A tab of the shopping main screen (shop/tabs): its index (what deep links name), title, the
 * highlight text drawn beside the title, and which page it shows.
 */
data class ShoppingTabData(
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String,
    @SerializedName("highlight_text") val highlightText: String,
    @SerializedName("type") val type: ShoppingTabDataType,
) {
    enum class ShoppingTabDataType {
        @SerializedName("home") HOME,
        @SerializedName("event") EVENT,
        @SerializedName("deal_event") DEAL_EVENT,
    }
}
