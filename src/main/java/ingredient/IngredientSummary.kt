package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientSummary(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("count") val count: Int?,
    @SerializedName("type") val type: String?
)
