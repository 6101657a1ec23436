package ingredient

import com.google.gson.annotations.SerializedName

data class SimilarIngredientHint(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
