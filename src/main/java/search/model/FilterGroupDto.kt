package search.model

import com.google.gson.annotations.SerializedName

/**
 * One group of the filter meta ("filters" array): its key and the values it offers.
 */
data class FilterGroupDto(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String,
    @SerializedName("values") val values: List<String>
)
