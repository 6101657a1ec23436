package search.model

import com.google.gson.annotations.SerializedName

/**
 * One sort order offered with the filter meta ("orders" array).
 */
data class OrderDto(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String
)
