/*
 * An event list entry as the server sends it: index, title, image, raw date strings, whether the
 * user won, and a category index that defaults to null.
 */
package event

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("event_index") val eventIndex: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("is_won") val isWon: Boolean?,
    @SerializedName("category_index") val categoryIndex: Int? = null
)
