package search.model

import com.google.gson.annotations.SerializedName

/**
 * One sort order offered with the filter meta ("orders" array).
 */
data class OrderDto(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String,
    /** How the order sorts, shown as the sort sheet's tooltip; absent for self-explaining orders. */
    @SerializedName("description") val description: String? = null
)
